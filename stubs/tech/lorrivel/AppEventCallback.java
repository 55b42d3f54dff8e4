// Stand-in for the Google Mobile Ads AppEventListener (renamed).
package tech.lorrivel;

public interface AppEventCallback {
    void onAppEvent(String name, String data);
}
