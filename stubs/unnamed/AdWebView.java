// Stand-in for the ads SDK's ad web view interface.
package unnamed;

import android.view.View;
import android.webkit.WebView;

import java.util.Map;

public interface AdWebView {
    void dispatchEvent(String name, Map params);

    WebView getWebView();

    View getView();

    void setAdSession(AdSession session);

    void destroy();
}
