// Replacement of the router library's interceptor contract.
package com.yy.mobile.android.arouter.facade.template;

import android.content.Context;

import com.yy.mobile.android.arouter.facade.Postcard;
import com.yy.mobile.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor {
    void process(Postcard postcard, InterceptorCallback callback);

    void init(Context context);
}
