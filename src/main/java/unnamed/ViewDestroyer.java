package unnamed;

import android.content.Context;

/**
 * Lifecycle listener that ignores pause and resume and destroys the holder's view when the context
 * is destroyed.
 */
public final class ViewDestroyer implements ContextLifecycleListener {
   public final AdViewHolder holder;

   public ViewDestroyer(AdViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onPause(Context context) {
   }

   @Override
   public final void onResume(Context context) {
   }

   @Override
   public final void onDestroy(Context context) {
      // The view is read from the holder at destroy time, so the one held then is destroyed; a
      // null view would throw here.
      this.holder.view.destroy();
   }
}
