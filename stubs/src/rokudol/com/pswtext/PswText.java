// Stand-in for PswText (rokudol.com.pswtext), which no registry serves:
// a 6-digit payment-password field. It is an EditText limited to 6 digits that draws six boxes
// with a dot per entered digit instead of the text, and reports every change to a
// PswText.TextWatcher (isFinishInput is true once all 6 digits are in).
package rokudol.com.pswtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

public class PswText extends EditText {
    /** Receives the digits typed so far. */
    public interface TextWatcher {
        void textChanged(String inputContent, boolean isFinishInput);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int PSW_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private TextWatcher textWatcher;

    public PswText(Context context) {
        this(context, null);
    }

    public PswText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PswText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "background") == null) {
            setBackground(null);
        }
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new DigitsOnly(), new InputFilter.LengthFilter(PSW_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setSingleLine(true);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        borderPaint.setColor(0xFFCCCCCC);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF333333);

        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getSelectionEnd() != s.length()) {
                    setSelection(s.length());
                }
                invalidate();
                if (textWatcher != null) {
                    textWatcher.textChanged(s.toString(), s.length() == PSW_LENGTH);
                }
            }
        });
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** The digits entered so far. */
    public String getPsw() {
        return getText() == null ? "" : getText().toString();
    }

    /** Empties the field (the watcher sees "" with isFinishInput false). */
    public void clearPsw() {
        setText("");
    }

    public void setTextWatcher(TextWatcher watcher) {
        textWatcher = watcher;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            int wanted = Math.max((int) dp(40), (width - getPaddingLeft() - getPaddingRight()) / PSW_LENGTH
                    + getPaddingTop() + getPaddingBottom());
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                wanted = Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(width, wanted);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits themselves are never drawn: only boxes and dots.
        float half = borderPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float right = getWidth() - getPaddingRight() - half;
        float bottom = getHeight() - getPaddingBottom() - half;
        if (right <= left || bottom <= top) {
            return;
        }
        float cell = (right - left) / PSW_LENGTH;
        box.set(left, top, right, bottom);
        canvas.drawRoundRect(box, dp(4), dp(4), borderPaint);
        for (int i = 1; i < PSW_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, bottom, borderPaint);
        }
        int filled = getPsw().length();
        float radius = Math.min(cell, bottom - top) / 8f;
        float cy = (top + bottom) / 2f;
        for (int i = 0; i < filled && i < PSW_LENGTH; i++) {
            canvas.drawCircle(left + cell * i + cell / 2f, cy, radius, dotPaint);
        }
    }

    /** Drops anything that is not a digit. */
    private static final class DigitsOnly implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c >= '0' && c <= '9') {
                    if (kept != null) {
                        kept.append(c);
                    }
                } else if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            }
            return kept == null ? null : kept;
        }
    }
}
