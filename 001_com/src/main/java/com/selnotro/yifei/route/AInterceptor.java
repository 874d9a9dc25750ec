package com.selnotro.yifei.route;

/**
 * 路由拦截器：打开 Activity 前依次经过；调用 chain.proceed() 才继续。
 * 通过 ServiceLoader 注册（META-INF/services/com.selnotro.yifei.route.AInterceptor）
 */
public interface AInterceptor {
    /**
     * An exception thrown before proceed() is logged, and the page is not opened.
     */
    void intercept(Chain chain) throws Exception;

    interface Chain {
        /**
         * 要打开的路径
         */
        String path();

        /**
         * 交给下一个拦截器，最后一个之后打开页面
         */
        void proceed();
    }
}
