/*
 * Creation task for a native ad loader bound to one ad unit and request. createRemote builds the
 * loader through the given creator, and createLocal builds it through the parent registry's local
 * creator. createFallback reports native ads as unavailable and returns an EmptyAdLoader.
 */
package unnamed;

import android.content.Context;

public final class NativeAdLoader extends AdCreationTask {
    public final AdClientRegistry parent;
    public final Context context;
    public final String adUnitId;
    public final MediationAdapterCreator adRequest;

    public NativeAdLoader(AdClientRegistry parent, Context context, String adUnitId, MediationAdapterCreator adRequest) {
        this.parent = parent;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    @Override
    public final Object createFallback() {
        AdClientRegistry.reportUnavailable(this.context, "native_ad");
        return new EmptyAdLoader();
    }

    @Override
    public final Object createRemote(AdManagerCreator creator) {
        // The context is wrapped in a BinderWrapper so it can be handed across the creator
        // interface, and 15300000 is passed unchanged.
        return creator.newAdLoader(new BinderWrapper(this.context), this.adUnitId, this.adRequest, 15300000);
    }

    @Override
    public final Object createLocal() {
        return this.parent.localCreator.create(this.context, this.adUnitId, this.adRequest);
    }
}
