/*
 * Stand-in for TakePhoto's InvokeParam (not served by Maven Central): one TakePhoto call (target,
 * method, arguments) held while its permissions are asked for.
 */
package org.devio.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private Object target;
    private Method method;
    private Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Object getTarget() {
        return target;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
