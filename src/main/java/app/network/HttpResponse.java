package app.network;

/**
 * Результат GET-запроса.
 */
public class HttpResponse {

    /** Код ответа (например, 200, 404, 500). */
    public final int statusCode;

    /** Тело ответа; {@code null}, если поток ответа отсутствует. */
    public final String body;

    /**
     * Holds the values as given. Body is null when no response stream was read.
     */
    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
