package com.zalnezo.testing;

import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.httpClient.VKHttpClient;
import java.lang.reflect.Method;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * VK's API host for the jobs: the served VK SDK names api.vk.com in its code, so its requests are built as it
 * builds them (same method, parameters and headers) against [root], the VK handler of the back-end stand-in.
 */
@Implements(VKHttpClient.class)
public class ShadowVKHttpClient {
    public static String root;

    @Implementation
    protected static VKHttpClient.VKHTTPRequest requestWithVkRequest(VKRequest request) throws Exception {
        VKHttpClient.VKHTTPRequest http = new VKHttpClient.VKHTTPRequest(root + request.methodName);
        Method headers = VKHttpClient.class.getDeclaredMethod("getDefaultHeaders");
        headers.setAccessible(true);
        @SuppressWarnings("unchecked") java.util.Map<String, String> defaults = (java.util.Map<String, String>) headers.invoke(null);
        http.headers = defaults;
        Method params = VKHttpClient.VKHTTPRequest.class.getDeclaredMethod("setVkParameters", VKParameters.class);
        params.setAccessible(true);
        params.invoke(http, request.getPreparedParameters());
        return http;
    }
}
