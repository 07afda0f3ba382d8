/*
 * Sends one synchronous HTTPS GET built from a base URL, a map of query parameters and any headers
 * added beforehand. execute joins base and encoded parameters through buildUrl and buildQuery,
 * opens the connection, applies the headers, then reads the whole body as UTF-8 text via
 * readStream. The status code and body come back together in an HttpResponse. Because headers are
 * read during execute, addHeader calls must come before it.
 */
package app.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import android.util.Log;

/**
 * Упрощённый HTTP GET клиент для запросов типа:
 * {@code GET https://host/path?param=value&another=other}
 *
 * Поддерживает:
 *  • кодирование параметров в UTF-8,
 *  • произвольные дополнительные заголовки.
 */
public class HttpGetClient {

    /** Базовый URL. */
    public final String baseUrl;

    /** Параметры, которые будут добавлены к query-строке. */
    public final Map queryParams;

    /** Дополнительные заголовки. */
    public final Map headers;

    /**
     * Конструктор с обязательными параметрами.
     *
     * @param baseUrl    базовый URL (например, "https://example.com/api/v1/data")
     * @param queryParams заранее подготовленные параметры (может быть пустой)
     */
    public HttpGetClient(String baseUrl, Map queryParams) {
        // Keeps the caller's map itself, so changes made to that map before execute show up in the
        // URL.
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        // Headers start empty and are filled only through addHeader.
        this.headers = new HashMap();
    }

    /**
     * Формирует query-строку (param1=val1&param2=val2 …).
     *
     * @throws UnsupportedEncodingException если UTF-8 недоступен (маловероятно).
     */
    public final String buildQuery(Map params) throws UnsupportedEncodingException {
        // Values are URL-encoded as UTF-8 and keys are appended as given. A null value gives
        // "key=". For example, {q="a b", n=null} becomes "q=a+b&n=" in the map's iteration order.
        // An empty map gives "".
        StringBuilder sb = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append((String) e.getKey())
                    .append("=")
                    .append(e.getValue() != null
                            ? URLEncoder.encode((String) e.getValue(), "UTF-8")
                            : "");
            while (it.hasNext()) {
                e = (Map.Entry) it.next();
                sb.append("&")
                        .append((String) e.getKey())
                        .append("=")
                        .append(e.getValue() != null
                                ? URLEncoder.encode((String) e.getValue(), "UTF-8")
                                : "");
            }
        }
        return sb.toString();
    }

    /**
     * Формирует полный URL (base +?param1=val1&param2=val2 …).
     *
     * @throws UnsupportedEncodingException если UTF-8 недоступен (маловероятно).
     */
    public final String buildUrl(String base, Map parameters) throws UnsupportedEncodingException {
        String query1 = buildQuery(parameters);

        if (query1.isEmpty()) {
            return base;
        } else if (base.contains("?")) {

            if (!base.endsWith("&")) {
                query1 = "&" + query1;
            }
            return base + query1;
        } else {
            return base+"?"+ query1;
        }

    }

    /**
     * Выполняет GET-запрос синхронно.
     *
     * @return {@link HttpResponse} — статус-код и тело как строка.
     * @throws IOException при сетевых ошибках.
     */
    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        String responseBody = null;
        int responseCode;

        try {
            String url = buildUrl(baseUrl, queryParams);
            Log.i("HttpGetClient", "GET Request URL: " + url);

            // The cast requires an https URL. Any other scheme fails inside the try, which
            // rethrows after cleanup.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            // Ten seconds for both reading and connecting. A stall longer than that ends in an
            // IOException.
            connection.setReadTimeout(10_000);
            connection.setConnectTimeout(10_000);
            connection.setRequestMethod("GET");

            // Дополнительные заголовки (если заданы)
            Set hs = headers.entrySet();
            Iterator it = hs.iterator();
            // Headers are added before connect, because request properties cannot be set once the
            // connection is open.
            while (it.hasNext()) {
                Map.Entry e = (Map.Entry) it.next();
                connection.addRequestProperty((String) e.getKey(), (String) e.getValue());
            }

            connection.connect();

            responseCode = connection.getResponseCode();
            // For an error status, HttpURLConnection throws an IOException here, so such responses
            // reach the caller as exceptions rather than as an HttpResponse.
            inputStream = connection.getInputStream();

            if (inputStream != null) {
                responseBody = readStream(inputStream);
            }
        } catch (Throwable t) {
            // The stream and connection are freed on any failure, and the original throwable is
            // rethrown unchanged.
            if (inputStream != null) {
                inputStream.close();
            }

            if (connection != null) {
                connection.disconnect();
            }

            throw t;
        }


        if (inputStream != null) {
            inputStream.close();
        }

        // connection is non-null here, since any path that left it null threw inside the try.
        connection.disconnect();

        return new HttpResponse(responseCode, responseBody);
    }

    /** Позволяет задать произвольный заголовок. */
    public HttpGetClient addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /** Преобразует {@link InputStream} → {@link String} в UTF-8. */
    public final String readStream(InputStream in) throws IOException {
        // Reads chunks of up to 8192 characters until read returns -1. The reader is not closed
        // here; execute closes the underlying stream.
        Reader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        char[] buffer = new char[8192];
        StringBuilder sb = new StringBuilder();
        int n;

        while ((n = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, n);
        }

        return sb.toString();
    }
}
