package app.workorder.filter;

import android.content.Context;

import j.p.k_2;

/**
 * Plain holder pairing a Context with a k_2 config.
 */
public class FilterConfigParams {
    public Context context;

    public k_2 config;

    public FilterConfigParams(Context context, k_2 config) {
        this.context = context;
        this.config = config;
    }


}
