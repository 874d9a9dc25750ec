/*
 * Callback that receives a single value of type T through accept.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface UikitConsumer<T>{

    void accept(T t);

}
