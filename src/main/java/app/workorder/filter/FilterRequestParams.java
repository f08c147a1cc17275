package app.workorder.filter;

import android.content.Context;

import j.p.k_2;

/**
 * Plain holder pairing a Context with a k_2 config.
 */
public class FilterRequestParams {
    public Context context;

    public k_2 config;

    public FilterRequestParams(Context context, k_2 config) {
        this.context = context;
        this.config = config;
    }


}
