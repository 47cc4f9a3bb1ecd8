package com.cyvotia.app.crm.api;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

/**
 * Plain GET helper: turns the values into a query string and returns the body text, or null on any
 * failure.
 */
public class RequestHttpURLConnection {
    public String request(String _url, ContentValues _params) {

        StringBuffer sbParams = new StringBuffer();

        // Null params leave the query empty, so the URL still ends with "?".
        if (_params == null)
            sbParams.append("");
        else {
            boolean isAnd = false;

            String key;
            String value;

            for (Map.Entry<String, Object> parameter : _params.valueSet()) {
                key = parameter.getKey();
                // Values are URL-encoded, so a space, & or = inside a value stays part of it.
                value = Uri.encode(parameter.getValue().toString());

                if (isAnd)
                    sbParams.append("&");

                sbParams.append(key).append("=").append(value);

                // The separator flag turns on after the first pair; with one parameter no & is
                // needed. Example: {a=1, b=2} becomes "a=1&b=2".
                if (!isAnd) {
                    if (_params.size() >= 2) {
                        isAnd = true;
                    }
                }
            }
            Log.e("@@@TAG", "sb : " + sbParams.toString());
        }


        HttpURLConnection urlConn = null;

        try {
            // With -Dapi.server set, its scheme and host replace _url's; unset, "$0" puts them back.
            URL url = new URL(_url.replaceFirst("^\\w+://[^/]+", System.getProperty("api.server", "$0")) + "?" + sbParams);
            urlConn = (HttpURLConnection) url.openConnection();

            // [2-1]. urlConn 설정.
            urlConn.setRequestMethod("GET");
            urlConn.setConnectTimeout(10000);
            urlConn.setDoOutput(false);
            urlConn.setDoInput(true);

            // [2-3]. 연결 요청 확인.
            // 실패 시 null을 리턴하고 메서드를 종료.
            Log.e("@@@TAG", "response code : " + urlConn.getResponseCode());
            // Any status other than 200 returns null without reading the body.
            if (urlConn.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;

            // [2-4]. 읽어온 결과물 리턴.
            // 요청한 URL의 output stream을 읽어온다.
            BufferedReader br = new BufferedReader(new InputStreamReader(urlConn.getInputStream(), "UTF-8"));

            // 읽어온 결과물을 String으로 변환하기 위한 작업.
            String line;
            String page = "";

            while ((line = br.readLine()) != null) {
                // readLine drops line breaks, so a multi-line body comes back joined into one
                // line.
                page += line;
            }

            return page;

        } catch (MalformedURLException e) { // for URL.
            e.printStackTrace();
            Log.e("@@@TAG", "excetpion 1");
        } catch (IOException e) { // for openConnection().
            e.printStackTrace();
            Log.e("@@@TAG", "excetpion 2 : " + e.getMessage());
        }
        finally {

            // Runs on every path, including the early null returns.
            if (urlConn != null)
                urlConn.disconnect();
        }

        return null;
    }
}
