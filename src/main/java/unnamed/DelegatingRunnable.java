/*
 * A TaskAction that, when run, completes the owner's delegate.
 */
package unnamed;

public final class DelegatingRunnable implements TaskAction
{
    public final AdLoadHost owner;
    
    @Override
    public final void run() {
        // owner.delegate is read at run time, so it uses whichever delegate the owner holds at
        // that moment.
        this.owner.delegate.complete();
    }
    
    public DelegatingRunnable(final AdLoadHost owner) {
        this.owner = owner;
    }
}
