/*
 * Delivers one fixed message to the owner's receiver when run, so the delivery can be scheduled as
 * a Runnable.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
        public final String message;
        public final MessageRelay owner;

        public NotifyRunnable(MessageRelay owner, String msg) {
	    this.owner = owner;
	    this.message = msg;
        }

        @Override
        public final void run() {
	     owner.receiver.onMessage(message);
        }
    }
