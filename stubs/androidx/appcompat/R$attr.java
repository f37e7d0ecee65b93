// Stand-in for appcompat's attribute ids, mapped to the framework's equivalents.
package androidx.appcompat;

public final class R$attr {
    public static final int alertDialogStyle = android.R.attr.alertDialogStyle;
    public static final int dialogTheme = android.R.attr.dialogTheme;

    private R$attr() {
    }
}
