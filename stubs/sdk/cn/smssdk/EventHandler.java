package cn.smssdk;

/**
 * Stand-in for the SMSSDK event handler: told on the main thread how a verification step ended.
 */
public abstract class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
