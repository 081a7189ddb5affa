/*
 * Builds an Apollo GraphQL client for a fixed storefront endpoint, whose OkHttp layer adds a
 * GraphQL content type and the caller's access token to every outgoing request.
 */
package org.pelbevik.store.ads;

import com.apollographql.apollo.ApolloClient;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AdClient {
    private static final String STOREFRONT_BASE_URL = "https://storefront.example/api/2019-07/graphql.json";

    public ApolloClient getStorefrontClient(String accessToken) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            HttpUrl originalHttpUrl = originalRequest.url();

            // The URL is rebuilt with no changes, so each request keeps its original address.
            HttpUrl url = originalHttpUrl.newBuilder()
                    .build();

            // header() replaces any existing value, so each request carries exactly one content
            // type and token.
            Request request = originalRequest.newBuilder()
                    .header("Content-Type", "application/graphql")
                    .header("X-Shopify-Storefront-Access-Token", accessToken)
                    .url(url)
                    .build();

            return chain.proceed(request);
        });
        return ApolloClient.builder()
                .serverUrl(STOREFRONT_BASE_URL)
                .okHttpClient(okHttpClientBuilder.build())
                .build();
    }



}
