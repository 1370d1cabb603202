/*
 * Lets the user enter a vehicle plate as a province box plus six boxes, or seven for an energy
 * plate, filled from the popup keyboard. A box click passes from SearchEditListener through
 * OnClickAspect and SearchEditClosure to handleClick, which marks input active, sets focusIndex
 * and shows the keyboard. A key press writes into the box at focusIndex, and DigitTextWatcher then
 * moves focusIndex and reports the province plus the digits to the TimelyPlateListener.
 * setIsEnergyPlate must run before the boxes are used, because it is the only caller that fills
 * digitViews.
 */
package com.eltenor.owner.base.widget.plateedittext;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.widget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PlateEditText extends LinearLayout {
    /**
     * Built in bindViews, so it exists from construction on.
     */
    public KeyboardPopupWindow editTextPopupWindow;
    /**
     * 通知
     */
    private TimelyPlateListener listener;
    /**
     * province
     */
    private TextView provinceView;
    /**
     * NO.  0
     */
    private TextView digit0View;
    /**
     * NO.  1
     */
    private TextView digit1View;
    /**
     * NO.  2
     */
    private TextView digit2View;
    /**
     * NO.  3
     */
    private TextView digit3View;
    /**
     * NO.  4
     */
    private TextView digit4View;
    /**
     * NO.  5
     */
    private TextView digit5View;
    /**
     * the tail.
     */
    private TextView digit6View;
    /**
     * 车牌输入框
     */
    private List<TextView> digitViews = new ArrayList<>();
    /**
     * 小箭头
     */
    private ImageView arrowIcon;
    /**
     * 背景
     */
    private LinearLayout plateContainer;

    /**
     * Background of a box that is not focused. It stays 0 when the constructor returns early or
     * the attribute is a color, and then highlightDigit changes nothing.
     */
    private int normalBackgroundRes;
    /**
     * 根视图
     */
    private View rootView;
    /**
     * 是否为新能源车牌.
     */
    private boolean energyPlate;
    /**
     * 省份切换弹窗
     */
    private Dialog provinceDialog;

    /**
     * Background of the focused box. A value of 0 turns highlighting off.
     */
    private int selectedBackgroundRes;

    /**
     * Only checked for being non-zero. When it is 0, the constructor stops before the province
     * dialog is made.
     */
    private int dialogStyleRes;

    private int keyboardBackgroundRes;

    private InputMethodManager inputMethodManager;

    /**
     * Set together with inputMethodManager by forcedToHidePlateKey. handleClick uses both to hide
     * the system keyboard when a box is clicked.
     */
    private EditText inputView;

    private Activity activity;

    /**
     * True from a box click until setLicensePlateNumber or clearDate. While it is false,
     * DigitTextWatcher ignores text changes, so filling boxes from code does not move focus or
     * call onResult.
     */
    private boolean inputActive;

    private Context context;

    /**
     * Index into digitViews of the box that gets the next key. DigitTextWatcher keeps it between 0
     * and the last index.
     */
    private int focusIndex;

    /**
     * The last digit string: either built by getDigitsText, with "_" for empty boxes, or the
     * string passed to setLicensePlateNumber.
     */
    private String plate;

    /**
     * Province text, updated by ProvinceTextWatcher on each change of provinceView.
     */
    private String plateCity;

    public PlateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // context must be stored before the inflate, because bindViews builds the keyboard popup
        // from this field.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(getLayoutId(), this);
        bindViews(rootView);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.PlateEditText);
        int selectedNoBackgroundRes = ta
                .getResourceId(R.styleable.PlateEditText_selectedNoBackground, 0);
        // A resource id of 0 means the attribute is a plain color or absent. In that case the
        // color defaults to 0.
        if (selectedNoBackgroundRes == 0) {
            int selectedNoBackground = ta
                    .getColor(R.styleable.PlateEditText_selectedNoBackground, 0);
            this.plateContainer.setBackgroundColor(selectedNoBackground);
        } else {
            this.plateContainer.setBackgroundResource(selectedNoBackgroundRes);
        }

        int downArrowBackground = ta.getResourceId(R.styleable.PlateEditText_downArrowBackground, 0);
        if (downArrowBackground != 0) {
            this.arrowIcon.setBackgroundResource(downArrowBackground);
        }

        selectedBackgroundRes = ta.getResourceId(R.styleable.PlateEditText_selectedBackground, 0);
        // Without a selected background, and below without a dialog style, construction ends here.
        // There is then no province dialog, no box backgrounds, text size or color, and
        // normalBackgroundRes stays 0.
        if (selectedBackgroundRes == 0) {
            ta.recycle();
            return;
        }
        dialogStyleRes = ta.getResourceId(
                R.styleable.PlateEditText_dialogStyle, 0);
        if (dialogStyleRes == 0) {
            ta.recycle();
            return;
        }

        // Container clicks open this dialog, and handleClick skips it while it is null.
        provinceDialog = new ProvinceDialog(this.context, provinceView);

        // Closing the province dialog is reported as input closed, the same as closing the
        // keyboard popup.
        provinceDialog
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (listener != null) {
                            listener.onInputClosed();
                        }
                    }
                });

        // normalBackgroundRes comes from the same attribute as the container background; it is 0
        // when that attribute is a color.
        normalBackgroundRes = ta.getResourceId(
                R.styleable.PlateEditText_selectedNoBackground, 0);

        // digitViews is still empty here unless setIsEnergyPlate has run, so the boxes are styled
        // through a list of all of them.
        List<TextView> allDigitViews = Arrays.asList(digit0View, digit1View, digit2View,
                digit3View, digit4View, digit5View, digit6View);
        if (normalBackgroundRes != 0) {
            for (int i = 0; i < allDigitViews.size(); i++) {
                allDigitViews.get(i).setBackgroundResource(normalBackgroundRes);
            }
        }

        // 16 sp converted to pixels for this display; for example, 32 px at a scaled density of 2.
        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        // The attribute is read in pixels and applied in pixels; without it the size is 16 sp.
        float textSize = ta.getDimensionPixelSize(R.styleable.PlateEditText_textSize, 0);
        if (textSize > 0) {
            defaultTextSize = textSize;
        }
        provinceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        for (int i = 0; i < allDigitViews.size(); i++) {
            allDigitViews.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        }

        // 0xFF333333 is an opaque dark grey.
        int defaultTextColor = 0xFF333333;
        int textColor = ta.getColor(R.styleable.PlateEditText_textColors, defaultTextColor);
        // A color of 0 is skipped, so a fully transparent text color leaves the layout's colors in
        // place.
        if (textColor != 0) {
            for (int i = 0; i < allDigitViews.size(); i++) {
                allDigitViews.get(i).setTextColor(textColor);
            }
            provinceView.setTextColor(textColor);
        }
        keyboardBackgroundRes = ta.getResourceId(R.styleable.PlateEditText_keyboardBackground, 0);

        ta.recycle();
    }

    /**
     * Update display data.
     */
    private void updateDigitViews() {
        // The seventh box is visible only for an energy plate and is GONE otherwise.
        if (energyPlate) {
            this.digit6View.setVisibility(VISIBLE);
        } else {
            this.digit6View.setVisibility(GONE);
        }
        // The list is rebuilt on each call, so it matches the current plate type.
        this.digitViews.clear();
        // This is always true after the clear, so the list becomes boxes 0 to 5, plus box 6 for an
        // energy plate: 7 entries instead of 6.
        if (digitViews.size() < 6) {
            this.digitViews.add(digit0View);
            this.digitViews.add(digit1View);
            this.digitViews.add(digit2View);
            this.digitViews.add(digit3View);
            this.digitViews.add(digit4View);
            this.digitViews.add(digit5View);
            if (energyPlate) {
                this.digitViews.add(digit6View);
            }
        }
    }

    /**
     * 定义布局
     * <p>
     * 重写方法可自定义布局
     *
     * @return 布局 ID
     */
    public int getLayoutId() {
        // A subclass may return another layout here, but it must contain every id bindViews looks
        // up, or the casts and listener calls there fail.
        return R.layout.outil_search_edit;
    }

    /**
     * 找到控件
     *
     * @param rootView
     */
    private void bindViews(View rootView) {
        this.rootView = rootView;

        this.plateContainer = (LinearLayout) rootView.findViewById(R.id.search_plate);
        this.provinceView = (TextView) rootView.findViewById(R.id.search_plate_info);
        this.digit0View = (TextView) rootView.findViewById(R.id.searchEdit0);
        this.digit1View = (TextView) rootView.findViewById(R.id.searchEdit1);
        this.digit2View = (TextView) rootView.findViewById(R.id.searchEdit2);
        this.digit3View = (TextView) rootView.findViewById(R.id.searchEdit3);
        this.digit4View = (TextView) rootView.findViewById(R.id.searchEdit4);
        this.digit5View = (TextView) rootView.findViewById(R.id.searchEdit5);
        this.digit6View = (TextView) rootView.findViewById(R.id.searchEdit6);
        this.arrowIcon = (ImageView) rootView.findViewById(R.id.searchIcon);
        // Each box and the container get their own listener instance, and handleClick tells them
        // apart by view id.
        this.digit0View.setOnClickListener(new SearchEditListener());
        this.digit1View.setOnClickListener(new SearchEditListener());
        this.digit2View.setOnClickListener(new SearchEditListener());
        this.digit3View.setOnClickListener(new SearchEditListener());
        this.digit4View.setOnClickListener(new SearchEditListener());
        this.digit5View.setOnClickListener(new SearchEditListener());
        this.digit6View.setOnClickListener(new SearchEditListener());
        this.plateContainer.setOnClickListener(new SearchEditListener());

        // The province watcher reacts to every change. The digit watchers react only while
        // inputActive is true.
        this.provinceView.addTextChangedListener(new ProvinceTextWatcher());
        this.digit0View.addTextChangedListener(new DigitTextWatcher());
        this.digit1View.addTextChangedListener(new DigitTextWatcher());
        this.digit2View.addTextChangedListener(new DigitTextWatcher());
        this.digit3View.addTextChangedListener(new DigitTextWatcher());
        this.digit4View.addTextChangedListener(new DigitTextWatcher());
        this.digit5View.addTextChangedListener(new DigitTextWatcher());
        this.digit6View.addTextChangedListener(new DigitTextWatcher());


        // digitViews is still empty at this point, so this call changes nothing.
        highlightDigit(-1);

        editTextPopupWindow = new KeyboardPopupWindow(context);
        KeyboardView keyboardView = editTextPopupWindow.getKeyboardView();
        keyboardView
                .setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
                    @Override
                    public void swipeUp() {
                    }

                    @Override
                    public void swipeRight() {
                    }

                    @Override
                    public void swipeLeft() {
                    }

                    @Override
                    public void swipeDown() {
                    }

                    @Override
                    public void onText(CharSequence charSequence) {
                    }

                    @Override
                    public void onRelease(int i) {
                    }

                    @Override
                    public void onPress(int i) {
                    }

                    @Override
                    public void onKey(int code, int[] ints) {
                        // KEYCODE_CANCEL closes the keyboard, notifying the listener once.
                        if (code == Keyboard.KEYCODE_CANCEL) {
                            closeKeyboard();
                        } else if (code == Keyboard.KEYCODE_DELETE) {
                            // Clearing the box makes DigitTextWatcher step focus back one box,
                            // stopping at 0.
                            digitViews.get(focusIndex).setText("");
                            digitViews.get(focusIndex).clearFocus();
                        } else {
                            // The key code is used directly as a char, so each key's code is the
                            // character it types. The watcher then moves focus forward, stopping
                            // at the last box.
                            digitViews.get(focusIndex).setText(
                                    Character.toString((char) code));
                        }
                    }
                });
        // Every dismiss reaches onInputClosed here, whether it comes from the cancel key, a full
        // plate or a container click.
        editTextPopupWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onInputClosed();
                        }
                    }
                });

        // plate starts empty, and plateCity takes whatever text the layout gives provinceView.
        setPlate("");
        setPlateCity(this.provinceView.getText().toString().trim());
    }

    /**
     * Builds the plate digits, with "_" for each empty box, and closes the
     * keyboard once every box holds a digit.
     *
     * @return
     */
    @SuppressLint("NewApi")
    private String getDigitsText() {
        String digitsText = "";
        String text = "";
        // Example for an energy plate with boxes A, empty, 1, 2, 3, 4, empty: digitsText becomes
        // A_1234_ and text becomes A1234, and the trailing underscore is then dropped, giving
        // A_1234.
        for (int i = 0; i < digitViews.size(); i++) {
            if (digitViews.get(i).getText().toString().trim().isEmpty()) {
                digitsText += "_";
            } else {
                digitsText += digitViews.get(i).getText().toString().trim();
                text += digitViews.get(i).getText().toString().trim();
            }
        }
        // The string is empty when digitViews is empty.
        String lastWord = digitsText.isEmpty() ? "" : digitsText.substring(digitsText.length() - 1);

        // Only a seven-character string that ends in an empty box is shortened, so a six-box plate
        // keeps all its underscores.
        if (digitsText.length() == 7 && lastWord.contains("_")) {
            digitsText = digitsText.substring(0, digitsText.length() - 1);
        }
        // The keyboard closes once every listed box holds text.
        if (text.length() == digitViews.size()) {
            // With one character per box, six boxes need six characters before the popup closes.
            // With no boxes listed, 0 equals 0 and the popup is dismissed.
            if (editTextPopupWindow != null) {
                if (editTextPopupWindow.isShowing()) {
                    editTextPopupWindow.dismiss();
                }
            }
        }
        return digitsText;
    }

    /**
     * Highlights and focuses the input box at the index and shows the keyboard popup.
     *
     * @param index 下标
     */
    private void showKeyboardAt(int index) {
        // index must be below digitViews.size(), or get throws. The popup sits at the bottom
        // centre of the window that holds rootView.
        this.focusIndex = index;
        highlightDigit(index);
        digitViews.get(index).requestFocus();
        editTextPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        editTextPopupWindow.isShowing();
    }

    public void setKeyboardView(KeyboardView keyboardView) {
        this.editTextPopupWindow.setKeyboardView(keyboardView);
    }

    public void setIsEnergyPlate(boolean energy) {
        // Rebuilds the box list for the new type and resets every highlight. The text already in
        // the boxes is kept.
        this.energyPlate = energy;
        updateDigitViews();
        highlightDigit(-1);
    }

    /**
     * Check if it's a new energy plate.
     *
     * @return
     */
    public boolean isEnergyPlate() {
        return this.energyPlate;
    }

    /**
     * 设置车牌
     *
     * @param plateNumber
     */
    public void setLicensePlateNumber(String plateNumber) {
        // inputActive is cleared first, so the setText calls below neither move focus nor call
        // onResult.
        inputActive = false;
        this.plate = plateNumber;

        // Strings of seven or more characters are cut to 7 for an energy plate and 6 otherwise;
        // for example, AB12345 on a normal plate fills six boxes with AB1234. A shorter string
        // fills only its own length of boxes and leaves the later boxes as they were.
        int size = plateNumber.length();
        if (energyPlate && this.plate.length() >= 7) {
            size = 7;
        }
        if (!energyPlate && this.plate.length() >= 7) {
            size = 6;
        }

        char[] chars = this.plate.toCharArray();
        for (int i = 0; i < size; i++) {
            digitViews.get(i).setText(
                    new String(chars, i, 1));
        }
    }

    /**
     * Get the license plate number.
     *
     * @return
     */
    public String getLicensePlateNumber() {
        // May contain underscores for empty boxes when DigitTextWatcher set it last.
        return this.plate;
    }

    /**
     * Get the province abbreviation.
     *
     * @return
     */
    public String getProvinceAbbreviation() {
        // Follows provinceView's trimmed text through ProvinceTextWatcher.
        return this.plateCity;
    }

    /**
     * 设置省份简称
     *
     * @param plateCity
     */
    public void setInitialProvinceAbbreviation(String plateCity) {
        // Setting the text fires ProvinceTextWatcher, which updates plateCity and calls onResult
        // if a listener is set.
        this.provinceView.setText(plateCity.trim());
    }

    private void setPlate(String plate) {
        this.plate = plate;
    }

    private void setPlateCity(String plateCity) {
        this.plateCity = plateCity;
    }

    /**
     * 后续变化回调
     *
     * @param listener listener
     */
    public void getTimelyPlate(TimelyPlateListener listener) {
        // This method and TimelyPlateListener set the same field, so the later call wins.
        this.listener = listener;
    }

    public void TimelyPlateListener(TimelyPlateListener listener) {
        this.listener = listener;
    }

    /**
     * 展示
     */
    public void show() {
        // Shows the keyboard without changing focusIndex or highlights, so keys go to the last
        // focused box.
        editTextPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 清除列表
     */
    public void clearDate() {
        // inputActive is cleared first, so emptying the boxes neither moves focus nor calls
        // onResult. The popup then closes with a single onInputClosed.
        inputActive = false;
        for (int i = 0; i < digitViews.size(); i++) {
            digitViews.get(i).setText("");
        }
        closeKeyboard();
        highlightDigit(-1);
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        // While the popup is showing, its dismiss listener notifies the listener.
        if (listener != null && !editTextPopupWindow.isShowing()) {
            listener.onInputClosed();
        }
        editTextPopupWindow.dismiss();
    }

    /**
     * Keeps the activity and edit text and shows the system keyboard for that edit text.
     *
     * @param activity Parent Activity
     * @param edit     parentEditText
     */
    public void forcedToHidePlateKey(Activity activity, EditText edit) {
        this.activity = activity;
        this.inputView = edit;
        inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the system keyboard for edit. A later box click hides it again through
        // handleClick.
        inputMethodManager.showSoftInput(inputView, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 高亮
     *
     * @param activeIndex
     */
    private void highlightDigit(int activeIndex) {
        for (int i = 0; i < digitViews.size(); i++) {
            // With either background missing, the loop stops at once and no background changes. An
            // index of -1 matches no box, so every box gets the normal background.
            if (selectedBackgroundRes == 0 || normalBackgroundRes == 0) {
                break;
            }
            if (activeIndex == i) {
                digitViews.get(i).setBackgroundResource(selectedBackgroundRes);
            } else {
                digitViews.get(i).setBackgroundResource(normalBackgroundRes);
            }
        }
    }

    public TextView getCurrentTextView() {
        // Throws when focusIndex is past the end of digitViews, for example before
        // setIsEnergyPlate has filled the list.
        return digitViews.get(focusIndex);
    }

    /**
     * 车牌变化回调
     */
    public interface TimelyPlateListener {
        /**
         * Provide the license plate number at that time.
         *
         * @param plateNumber the plateNumber
         */
        void onResult(String plateNumber);

        /**
         * An input box was clicked and input is opening.
         */
        void onInputOpened();

        /**
         * Keyboard window has closed.
         */
        void onInputClosed();
    }

    /**
     * 搜索输入框点击事件监听
     */
    class SearchEditListener implements OnClickListener {
        /**
         * Describes the execution of onClick. It is built once when the class loads and is joined
         * with each click's target and view in makeJP.
         */
        private static JoinPoint.StaticPart onClickStaticPart;

        static {
            initStaticParts();
        }

        private SearchEditListener() {
        }

        private static void initStaticParts() {
            Factory factory = new Factory("PlateEditText.java", SearchEditListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.widget.plateedittext.PlateEditText$searchEditListener", "android.view.View", "v", "", "void"), 441);
        }

        /**
         * Static so that SearchEditClosure can call it with the listener from its state. It
         * reaches the widget through outer().
         */
        static final void handleClick(SearchEditListener clickListener, View v, JoinPoint joinPoint) {
            // onInputOpened fires before any other step, even for a container click when there is
            // no province dialog.
            if (clickListener.outer().listener != null) {
                clickListener.outer().listener.onInputOpened();
            }
            // inputView and inputMethodManager are set together, so a non-null inputView means the
            // manager exists.
            if (clickListener.outer().inputView != null) {
                clickListener.outer().inputMethodManager.hideSoftInputFromWindow(clickListener.outer().inputView.getWindowToken(), 0);
            }
            // Open input
            clickListener.outer().inputActive = true;
            int id = v.getId();
            clickListener.outer().editTextPopupWindow.setClose(false);
            // For the container, the keyboard is dismissed first, which reports onInputClosed if
            // it was showing, and then the province dialog opens. With no dialog, nothing more
            // happens.
            if (id == R.id.search_plate) {
                if (null != clickListener.outer().provinceDialog) {
                    clickListener.outer().editTextPopupWindow.dismiss();
                    clickListener.outer().provinceDialog.show();
                }
            } else if (id == R.id.searchEdit0) {
                clickListener.outer().focusIndex = 0;
                clickListener.outer().showKeyboardAt(clickListener.outer().focusIndex);
            } else if (id == R.id.searchEdit1) {
                clickListener.outer().focusIndex = 1;
                clickListener.outer().showKeyboardAt(clickListener.outer().focusIndex);
            } else if (id == R.id.searchEdit2) {
                clickListener.outer().focusIndex = 2;
                clickListener.outer().showKeyboardAt(clickListener.outer().focusIndex);
            } else if (id == R.id.searchEdit3) {
                clickListener.outer().focusIndex = 3;
                clickListener.outer().showKeyboardAt(clickListener.outer().focusIndex);
            } else if (id == R.id.searchEdit4) {
                clickListener.outer().focusIndex = 4;
                clickListener.outer().showKeyboardAt(clickListener.outer().focusIndex);
            } else if (id == R.id.searchEdit5) {
                clickListener.outer().focusIndex = 5;
                clickListener.outer().showKeyboardAt(clickListener.outer().focusIndex);
            } else if (id == R.id.searchEdit6) {
                clickListener.outer().focusIndex = 6;
                clickListener.outer().showKeyboardAt(clickListener.outer().focusIndex);
            }
        }

        /**
         * Click handling is routed through the click aspect, which runs handleClick.
         */
        @Override
        public void onClick(View v) {
            try {
                // The listener, the view and the join point go into the closure in that order, and
                // SearchEditClosure.run reads them back. handleClick runs only when that run
                // method is invoked.
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] args = new Object[]{this, v, joinPoint};
                aspect.throttleClick(new SearchEditClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Throws t unchanged. The unchecked cast lets a checked Throwable leave onClick without
         * wrapping, and the declared return type only lets the caller write throw.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

        private PlateEditText outer() {
            return PlateEditText.this;
        }
    }


    /**
     * 省份简称输入框监听
     */
    private class ProvinceTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setPlateCity(s.toString().trim());
            // onResult gets the province text plus getDigitsText, and getDigitsText may also
            // dismiss the keyboard when every box is full.
            if (PlateEditText.this.listener != null) {
                PlateEditText.this.listener.onResult(PlateEditText.this.provinceView.getText().toString().trim() + getDigitsText());
            }
        }
    }


    /**
     * 车牌输入框监听
     */
    private class DigitTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only react after an input box has been clicked.
            if (!inputActive) {
                return;
            }

            // A cleared box steps focus back, not below 0, and a one-character box steps it
            // forward, not past the last box; other lengths leave focus where it is. Example:
            // typing into box 2 of six moves focus to 3, while deleting in box 0 keeps it at 0.
            int length = s.length();
            if (0 == length) {
                if (focusIndex > 0) {
                    focusIndex -= 1;
                }
                showKeyboardAt(focusIndex);
            } else if (length == 1) {
                if (focusIndex < digitViews.size() - 1) {
                    focusIndex += 1;
                }
                showKeyboardAt(focusIndex);
            }

            // showKeyboardAt runs before getDigitsText, so when the last box fills, the popup is
            // left shown and then dismissed by getDigitsText.
            setPlate(PlateEditText.this.getDigitsText());
            //  callback
            if (PlateEditText.this.listener != null) {
                // getDigitsText is called a second time here, so the string sent matches the one
                // just stored in plate.
                PlateEditText.this.listener.onResult(PlateEditText.this.provinceView.getText().toString().trim() + getDigitsText());
            }
        }
    }

}
