// Stand-in for the ads SDK's abstract binder stub base.
package unnamed;

public abstract class BaseBinderStub extends BinderStub {
    protected BaseBinderStub(String descriptor) {
        super(descriptor);
    }
}
