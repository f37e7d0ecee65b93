package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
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
        int[] data = R$styleable.AlertDialog;
        int alertDialogStyleAttr = R$attr.alertDialogStyle;
        TypedArray paramAttributes = paramContext.obtainStyledAttributes(null, data, alertDialogStyleAttr, 0);
        this.alertDialogLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_android_layout, 0);
        this.buttonPanelSideLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_buttonPanelSideLayout, 0);
        this.listLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_listLayout, 0);
        this.multiChoiceItemLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_multiChoiceItemLayout, 0);
        this.singleChoiceItemLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_singleChoiceItemLayout, 0);
        this.listItemLayout = paramAttributes.getResourceId(R$styleable.AlertDialog_listItemLayout, 0);
        this.showTitle = paramAttributes.getBoolean(R$styleable.AlertDialog_showTitle, true);
        this.buttonIconDimen = paramAttributes.getDimensionPixelSize(R$styleable.AlertDialog_buttonIconDimen, 0);
        paramAttributes.recycle();
        paramAlertDialog.getDelegate().requestWindowFeature(1);
    }

    public static void updateScrollIndicators(View paramView1, View paramView2, View paramView3) {
        int i;
        if (paramView2 != null)
            paramView2.setVisibility(paramView1.canScrollVertically(-1) ? 0 : 4);

        if (paramView3 != null) {
            if (paramView1.canScrollVertically(1)) {
                i = 0;
            } else {
                i = 4;
            }
            paramView3.setVisibility(i);
        }
    }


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

    public int resolveAttrResourceId(int paramInt) {

        TypedValue paramTypedValue = new TypedValue();
        Resources.Theme localTheme;
        localTheme = this.context.getTheme();
        localTheme.resolveAttribute(paramInt, paramTypedValue, true);

        return paramTypedValue.resourceId;
    }

    public final ViewGroup inflateCustomView(View paramView1, View paramView2) {

        if (paramView1 == null) {
            ViewGroup viewGroup;
            if (paramView2 instanceof ViewStub)
                viewGroup = (ViewGroup) ((ViewStub) paramView2).inflate();
            else
                viewGroup = (ViewGroup) paramView2;

            return viewGroup;
        }

        if (paramView2 != null) {
            ViewParent parent = paramView2.getParent();

            if (parent instanceof ViewGroup)
                ((ViewGroup) parent).removeView(paramView2);
        }

        ViewGroup paramButton;
        if (paramView1 instanceof ViewStub)
            paramButton = (ViewGroup) ((ViewStub) paramView1).inflate();
        else
            paramButton = (ViewGroup) paramView1;

        return paramButton;

    }

    public void setButton(int paramInt, CharSequence paramCharSequence, DialogInterface.OnClickListener paramOnClickListener, Message paramMessage, Drawable paramDrawable) {
        if (paramMessage == null && paramOnClickListener != null)
            paramMessage = this.handler.obtainMessage(paramInt, paramOnClickListener);

        switch (paramInt) {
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
        LinearLayout.LayoutParams paramLayoutParams = (LinearLayout.LayoutParams) paramButton.getLayoutParams();
        paramLayoutParams.gravity = 1;
        paramLayoutParams.weight = 0.5F;
        paramButton.setLayoutParams(paramLayoutParams);
    }


    public void setTitleText(CharSequence paramCharSequence) {
        this.title = paramCharSequence;
        TextView paramTextView = this.titleView;
        if (paramTextView != null)
            paramTextView.setText(paramCharSequence);

    }

    public void setIconResource(int paramInt) {
        this.iconDrawable = null;
        this.iconId = paramInt;
        ImageView paramImageView = this.iconView;
        if (paramImageView != null)
            if (paramInt != 0) {
                paramImageView.setVisibility(0);
                this.iconView.setImageResource(this.iconId);
            } else {
                paramImageView.setVisibility(View.GONE);
            }

    }

}
