package unnamed;

/**
 * Static helpers shared by the screens (formatting, product keys, drawables) and by the bundled
 * library fragments (parcel reading, null checks).
 */
public final class ResourceHelper {

    private ResourceHelper() {
    }

    // --- screens: product keys and drawables ---

    // The store product id of a key: the key is used just as written.
    public static String getProductId(android.content.Context context, String key) {
        return key;
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.res.Resources resources, int id,
            android.content.res.Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }

    // --- screens: score and date formatting ---

    /** A percentage or rate with at most two decimals, e.g. 66.6666 gives "66.67". */
    public static String format(double value) {
        return new java.text.DecimalFormat("0.##").format(value);
    }

    /** A count in the device's number format. */
    public static String formatNumber(int value) {
        return java.text.NumberFormat.getIntegerInstance().format(value);
    }

    /** A number on two digits at least, e.g. 5 gives "05". */
    public static String twoDigits(int value) {
        return String.format(java.util.Locale.ROOT, "%02d", value);
    }

    /** The day of an epoch-milliseconds time, short form, in the device's zone. */
    public static String formatDate(long timestamp) {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(new java.util.Date(timestamp));
    }

    /**
     * A game result: right answers over answers, the percentage, and in survival (mode 3) the
     * time as h:mm:ss. onScreen puts each part on its own line; otherwise the text is one line.
     */
    public static String formatResult(int gameMode, int nbOk, int total, double percentage, double seconds, boolean onScreen) {
        String separator = onScreen ? "\n" : " - ";
        String text = formatNumber(nbOk) + "/" + formatNumber(total) + separator + format(percentage) + "%";
        if (gameMode == 3 && seconds > 0) {
            int time = (int) seconds;
            text += separator + (time / 3600) + ":" + twoDigits(time % 3600 / 60) + ":" + twoDigits(time % 60);
        }
        return text;
    }

    // --- library fragments ---

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void addCallback(ObservableFuture future, CallbackPair callback, java.util.concurrent.Executor executor) {
        future.addListener(() -> {
            try {
                callback.onSuccess(future.get());
            } catch (java.util.concurrent.ExecutionException e) {
                callback.onFailure(e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                callback.onFailure(e);
            }
        }, executor);
    }

    // Field header: id in the low 16 bits, size in the high 16 bits, or 0xFFFF and an int size after.
    private static int fieldSize(android.os.Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static void checkSize(android.os.Parcel parcel, int header, int expected) {
        int size = fieldSize(parcel, header);
        if (size != expected) {
            throw new IllegalArgumentException("Expected size " + expected + " got " + size);
        }
    }

    /** Reads an object header and returns the parcel position where the object ends. */
    public static int readHeader(android.os.Parcel parcel) {
        int header = parcel.readInt();
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readInt(android.os.Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(android.os.Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(android.os.Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    // Reads a sized field with the given reader; size 0 means null; ends just past the field.
    private static <T> T readSized(android.os.Parcel parcel, int header, java.util.function.Function<android.os.Parcel, T> reader) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String readString(android.os.Parcel parcel, int header) {
        return readSized(parcel, header, android.os.Parcel::readString);
    }

    public static android.os.Bundle readBundle(android.os.Parcel parcel, int header) {
        return readSized(parcel, header, android.os.Parcel::readBundle);
    }

    public static android.os.IBinder readBinder(android.os.Parcel parcel, int header) {
        return readSized(parcel, header, android.os.Parcel::readStrongBinder);
    }

    public static <T> T readParcelable(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<T> creator) {
        return readSized(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] readTypedArray(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<T> creator) {
        return readSized(parcel, header, p -> p.createTypedArray(creator));
    }

    public static void skipField(android.os.Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkEnd(android.os.Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
