package unnamed;

/** Where UpdateChecker reports: action 0 means a newer version is waiting to be shown. */
public interface UpdateCallback {
    void onVersionCheck(int action);

    void showToast(String text, int duration);
}
