// Replacement of the host's JS-bridge annotation library: marks a handler method as the JS entry module.methodName.
package com.duowan.mobile.jsannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface JsMethod {
    String module();

    String methodName();

    String description();
}
