/*
 * Passes a held result to a listener when run; the holder's result field is read only at run time,
 * not at construction.
 */
package unnamed;

public final class ResultNotifyRunnable implements Runnable {
   public final ResultListener owner;
   public final ResultHolder item;

   public ResultNotifyRunnable(ResultListener owner, ResultHolder item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void run() {
      this.owner.onResult(this.item.result);
   }
}
