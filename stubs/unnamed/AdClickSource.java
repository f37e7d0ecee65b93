// Stand-in for the ads SDK's click source holding the public ad listener.
package unnamed;

import com.google.android.gms.ads.AdListener;

public class AdClickSource {
    public AdListener listener;
}
