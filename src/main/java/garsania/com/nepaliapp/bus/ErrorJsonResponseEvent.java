/*
 * Carries one boolean flag; GetJsonObject posts it on MyBus when a fetch fails or its reply lacks
 * "results".
 */
package garsania.com.nepaliapp.bus;

public class ErrorJsonResponseEvent {

    boolean errorResponse;

    public ErrorJsonResponseEvent(boolean errorResponse) {
        this.errorResponse = errorResponse;
    }

    public boolean isErrorResponse() {
        return errorResponse;
    }
}
