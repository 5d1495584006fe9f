/*
 * Download settings holder: a name, an OkHttp client and an executor thread pool.
 */
package online.pelviro.qxt.filedown.config;

import java.util.concurrent.ExecutorService;

import okhttp3.OkHttpClient;

/**
 *
 * 下载配置
 */
public class Config {
    public String name;
    //默认的okhttp
    public OkHttpClient httpClient ;
    //线程池
    public ExecutorService executor;
}
