// Stand-in for appcompat's AlertDialog styleable; only android:layout has a framework attribute,
// the other entries (0) resolve to their defaults.
package androidx.appcompat;

public final class R$styleable {
    public static final int[] AlertDialog = {0, 0, 0, 0, 0, 0, 0, android.R.attr.layout};
    public static final int AlertDialog_buttonIconDimen = 0;
    public static final int AlertDialog_buttonPanelSideLayout = 1;
    public static final int AlertDialog_listItemLayout = 2;
    public static final int AlertDialog_listLayout = 3;
    public static final int AlertDialog_multiChoiceItemLayout = 4;
    public static final int AlertDialog_showTitle = 5;
    public static final int AlertDialog_singleChoiceItemLayout = 6;
    public static final int AlertDialog_android_layout = 7;

    private R$styleable() {
    }
}
