// Stand-in for the ads SDK's ad-load host whose delegate completes the load.
package unnamed;

public class AdLoadHost {
    public interface Delegate {
        void complete();
    }

    public Delegate delegate;
}
