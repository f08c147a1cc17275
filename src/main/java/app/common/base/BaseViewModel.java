package app.common.base;

import j.p.w;

public abstract class BaseViewModel extends w {
    public k.a.v.a disposables;

    @Override
    public void a() {
        if (disposables != null) {
            disposables.d();
            disposables = null;
        }
    }

    public void addDisposable(k.a.v.b disposable) {
        if (disposables == null) {
            disposables = new k.a.v.a();
        }
        disposables.c(disposable);
    }
}
