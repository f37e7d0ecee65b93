/*
 * Holds the state of an alert dialog: title, message, icon, three buttons, list settings and
 * custom view. Setters push a change into a view when that view already exists. The constructor
 * reads layout resource ids and flags from the theme's alert dialog style, so the layouts used are
 * the ones the theme names. Button listeners are not called directly: setButton wraps them in
 * Messages for a handler built from the dialog. Static helpers set scroll indicator visibility and
 * test whether a view tree holds a text editor.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.R$attr;
import androidx.appcompat.R$styleable;
import androidx.core.widget.NestedScrollView;

public class AlertController {
    public final AlertDialogBase dialogInterface;
    public final Window window;
    public boolean showTitle;
    public CharSequence title, message;
    public View customView;
    public int viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom;
    public boolean forceInverseBackground;
    public ListAdapter listAdapter;
    /**
     * -1 means that no item is checked.
     */
    public int checkedItem;
    public int listMode;
    public Button positiveButton, negativeButton, neutralButton;
    public CharSequence positiveButtonText, negativeButtonText, neutralButtonText;
    public Drawable positiveButtonIcon, negativeButtonIcon, neutralButtonIcon;
    public Message positiveButtonMessage, negativeButtonMessage, neutralButtonMessage;
    public NestedScrollView scrollView;
    public int iconId;
    public Drawable iconDrawable;
    public ImageView iconView;
    public TextView titleView, messageView;
    public View customPanel;
    public final Context context;
    public final int buttonIconDimen;
    public Handler handler;
    public final View.OnClickListener buttonClickListener;
    public int alertDialogLayout, buttonPanelSideLayout, listLayout, multiChoiceItemLayout, singleChoiceItemLayout, listItemLayout;
    public ListView listView;
    public int spacingFlags;


    // Constructor
    public AlertController(Context paramContext, AlertDialogBase paramAlertDialog, Window paramWindow) {
        this.forceInverseBackground = false;
        this.iconId = 0;
        this.checkedItem = -1;
        this.listMode = 0;
        this.buttonClickListener = new DialogButtonClickListener(this);
        this.context = paramContext;
        this.dialogInterface = paramAlertDialog;
        this.window = paramWindow;
        this.handler = new DialogButtonHandler(paramAlertDialog);
        // Values come from the style named by alertDialogStyle. A layout id missing from that
        // style reads as 0, showTitle defaults to true and buttonIconDimen to 0 pixels.
        TypedArray paramAttributes = paramContext.obtainStyledAttributes(null, R$styleable.AlertDialog, R$attr.alertDialogStyle, 0);
        this.alertDialogLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_android_layout, 0);
        this.buttonPanelSideLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_buttonPanelSideLayout, 0);
        this.listLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_listLayout, 0);
        this.multiChoiceItemLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_multiChoiceItemLayout, 0);
        this.singleChoiceItemLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_singleChoiceItemLayout, 0);
        this.listItemLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_listItemLayout, 0);
        this.showTitle = paramAttributes.getBoolean(R$styleable.AlertDialog_showTitle, true);
        this.buttonIconDimen = paramAttributes.getDimensionPixelSize(R$styleable.AlertDialog_buttonIconDimen, 0);
        // Recycled only after every read above; the TypedArray must not be read once recycled.
        paramAttributes.recycle();
        // The window's own title is turned off because the controller has its own title view.
        // Window features must be requested before content is set, so this call cannot move after
        // content setup.
        paramAlertDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Each indicator is shown only while the content can still scroll that way; for example, the
     * top indicator appears once the content is scrolled down from its start. INVISIBLE keeps the
     * indicator's layout space. Null indicators are skipped, but content must be non-null.
     */
    public static void updateScrollIndicators(View content, View topIndicator, View bottomIndicator) {
        if (topIndicator != null)
            topIndicator.setVisibility(content.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);

        if (bottomIndicator != null) {
            bottomIndicator.setVisibility(content.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }


    /**
     * Depth-first search that stops at the first view reporting itself as a text editor, visiting
     * children from last to first. A view that is not a group and not an editor, or an empty
     * group, gives false.
     */
    public static boolean containsTextEditor(View paramView) {
        if (paramView.onCheckIsTextEditor())
            return true;

        if (!(paramView instanceof ViewGroup))
            return false;

        ViewGroup paramViewGroup = (ViewGroup) paramView;
        for (int i = paramViewGroup.getChildCount(); i > 0; ) {
            if (containsTextEditor(paramViewGroup.getChildAt(--i)))
                return true;
        }

        return false;

    }

    /**
     * Resolves a theme attribute, following references. If the theme does not define the
     * attribute, the new TypedValue keeps a resourceId of 0.
     */
    public int resolveAttrResourceId(int attr) {

        TypedValue outValue = new TypedValue();
        this.context.getTheme().resolveAttribute(attr, outValue, true);

        return outValue.resourceId;
    }

    /**
     * With no custom panel, the default panel is used, inflated first if it is a ViewStub. With a
     * custom panel, the default panel is removed from its parent so only the custom one shows. If
     * both are null the result is null. An inflated root that is not a ViewGroup throws
     * ClassCastException.
     */
    public final ViewGroup inflateCustomView(View customPanel, View defaultPanel) {

        if (customPanel == null) {
            ViewGroup viewGroup;
            if (defaultPanel instanceof ViewStub)
                viewGroup = (ViewGroup) ((ViewStub) defaultPanel).inflate();
            else
                viewGroup = (ViewGroup) defaultPanel;

            return viewGroup;
        }

        if (defaultPanel != null) {
            ViewParent parent = defaultPanel.getParent();

            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).removeView(defaultPanel);
        }

        ViewGroup panel;
        if (customPanel instanceof ViewStub)
            panel = (ViewGroup) ((ViewStub) customPanel).inflate();
        else
            panel = (ViewGroup) customPanel;

        return panel;

    }

    /**
     * An explicit Message wins. Otherwise a listener is wrapped in a handler Message whose what is
     * the button id and whose obj is the listener. If both are null, the button is left with no
     * message.
     */
    public void setButton(int whichButton, CharSequence paramCharSequence, DialogInterface.OnClickListener paramOnClickListener, Message paramMessage, Drawable paramDrawable) {
        if (paramMessage == null && paramOnClickListener != null)
            paramMessage = this.handler.obtainMessage(whichButton, paramOnClickListener);

        switch (whichButton) {
            // Only BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2) and BUTTON_NEUTRAL (-3) are
            // accepted. Any other id throws before a field changes.
            default:
                throw new IllegalArgumentException("Button does not exist");
            case DialogInterface.BUTTON_POSITIVE:
                this.positiveButtonText = paramCharSequence;
                this.positiveButtonMessage = paramMessage;
                this.positiveButtonIcon = paramDrawable;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                this.negativeButtonText = paramCharSequence;
                this.negativeButtonMessage = paramMessage;
                this.negativeButtonIcon = paramDrawable;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                this.neutralButtonText = paramCharSequence;
                this.neutralButtonMessage = paramMessage;
                this.neutralButtonIcon = paramDrawable;
        }
    }

    public final void centerButton(Button paramButton) {
        // The cast requires the button to have LinearLayout params; any other kind throws
        // ClassCastException.
        LinearLayout.LayoutParams paramLayoutParams = (LinearLayout.LayoutParams) paramButton.getLayoutParams();
        paramLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        paramLayoutParams.weight = 0.5F;
        paramButton.setLayoutParams(paramLayoutParams);
    }


    /**
     * Works before or after the views exist: the title is always stored, and it is shown at once
     * only if the title view exists.
     */
    public void setTitleText(CharSequence paramCharSequence) {
        this.title = paramCharSequence;
        TextView paramTextView = this.titleView;
        if (paramTextView != null)
            paramTextView.setText(paramCharSequence);

    }

    /**
     * Clearing iconDrawable makes the resource id the icon source. A resId of 0 hides the icon
     * view with GONE, which frees its space; any other id shows it.
     */
    public void setIconResource(int resId) {
        this.iconDrawable = null;
        this.iconId = resId;
        ImageView paramImageView = this.iconView;
        if (paramImageView != null)
            if (resId != 0) {
                paramImageView.setVisibility(View.VISIBLE);
                this.iconView.setImageResource(this.iconId);
            } else {
                paramImageView.setVisibility(View.GONE);
            }

    }

}
