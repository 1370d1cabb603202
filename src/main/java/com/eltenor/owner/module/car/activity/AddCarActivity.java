/*
 * Screen for adding a car by plate number, typed one character per box with an in-app KeyboardView
 * instead of the system input method. Focusing a box picks one of four keyboard layouts by the
 * box's index. Text watchers move focus forward after each character, and the key listener inserts
 * characters or clears and steps back. On commit the boxes are joined, checked for length and
 * network, and sent to the presenter, either as a card-pool binding when type is "pool" or as a
 * plain add. Presenter callbacks show toasts, and PlateInfo events from EventBus, registered in
 * loadXml and unregistered in onDestroy, update the province label.
 */
package com.eltenor.owner.module.car.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.base.widget.plateedittext.PlateEditText;
import com.eltenor.owner.bean.BaseBean;
import com.eltenor.owner.bean.PlateInfo;
import com.eltenor.owner.presenter.car.AddCarPresenter;
import com.eltenor.owner.presenter.car.LikeCarPresenter;
import com.eltenor.owner.module.car.contract.AddCarContract;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.view.dialog.ProvinceDialogFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加车辆
 */
@Route(path = "/App/ActivityCarAdd")
public class AddCarActivity extends BaseActivity implements AddCarContract.View,
        View.OnFocusChangeListener, View.OnTouchListener, CancelAdapt {

    @BindView(R.id.select_province)
    TextView provinceTV;
    @BindView(R.id.plate_num)
    EditText plateNumET;
    @BindView(R.id.plate_num_auth)
    PlateEditText plate_num_auth;
    /**
     * Overwritten by the PlateEditText listener in initData and again by collectPlateNumber on
     * commit, so the boxes' contents are what gets submitted.
     */
    private String plateNumber = "";
    private TitleBarBuilder titleBarBuilder;
    private Dialog provinceDialog;
    /**
     * Only the value "pool" is checked; it routes the commit to bindCarToCardPool.
     */
    private String type;
    /**
     * ruid and punitId fall back to 0 when the intent lacks the extra; both are passed only to the
     * card-pool call.
     */
    private Long ruid;
    private String mobile;
    private String cardPoolId;
    private Long punitId;
    @BindView(R.id.keyboard_text)
    @Nullable
    RelativeLayout keyboard_text;
    // 车牌号键盘
    private KeyboardView keyboardView;
    /**
     * Set in onFocusChange; while null, onKey ignores every key.
     */
    private EditText currentEditText;
    private EditText editProvince, edit1, edit2, edit3, edit4, edit5, edit6;
    /**
     * The array order sets each box's index, which drives keyboard choice, focus moves and the
     * delete key.
     */
    private EditText[] editTexts;       // 所有的输入框
    private Keyboard provinceKeyboard;
    private Keyboard numberOrLettersKeyboard;
    private Keyboard lettersKeyboard;
    private Keyboard numberLetterExcludeSpecialKeyboard;
    @BindView(R.id.plate_show)
    TextView plate_show;
    @BindView(R.id.ll_carPlate)
    LinearLayout ll_carPlate;//车牌号布局
    @BindView(R.id.ll_KeyboardView)
    LinearLayout ll_KeyboardView;// 键盘布局
    /**
     * Updated by identity lookup in onFocusChange and decremented by the delete key.
     */
    private int currentIndex;               // 当前输入车牌哪个位置的EditText
    private Context context;
    /**
     * Read and flipped only by toggleKeyboardType.
     */
    private boolean isNumberKeyboard = true;// 是否 数字键盘 供输入车牌号的最后5位使用。
    private LikeCarPresenter plateRequestHelper;
    private AddCarPresenter presenter;
    /**
     * Package-private so ThrottledClickListener can show edit7 and hide this button.
     */
    Button addCarButton;
    EditText edit7;

    // 收集车牌号
    private void collectPlateNumber() {
        plateNumber = "";
        for (int i = 0; i < editTexts.length; i++) {
            plateNumber += editTexts[i].getText().toString();
        }
    }

    // 初始化键盘事件。
    private void initInputViews() {
        editProvince = (EditText) findViewById(R.id.edit_province);
        edit1 = (EditText) findViewById(R.id.edit_1);
        edit2 = (EditText) findViewById(R.id.edit_2);
        edit3 = (EditText) findViewById(R.id.edit_3);
        edit4 = (EditText) findViewById(R.id.edit_4);
        edit5 = (EditText) findViewById(R.id.edit_5);
        edit6 = (EditText) findViewById(R.id.edit_6);
        edit7 = (EditText) findViewById(R.id.edit_7);
        addCarButton = (Button) findViewById(R.id.addCarButton);
        provinceKeyboard = new Keyboard(context, R.xml.province_abbreviation);
        numberOrLettersKeyboard = new Keyboard(context, R.xml.number_or_letters);
        lettersKeyboard = new Keyboard(context, R.xml.only_letters);
        numberLetterExcludeSpecialKeyboard = new Keyboard(context, R.xml.number_letter_excludespecial);
        keyboardView = (KeyboardView) findViewById(R.id.keyboard_view);
        keyboardView.setKeyboard(provinceKeyboard);
        keyboardView.setEnabled(true);
        // With preview off, no popup shows the pressed key.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);
        editProvince = (EditText) findViewById(R.id.edit_province);
        edit1 = (EditText) findViewById(R.id.edit_1);
        edit2 = (EditText) findViewById(R.id.edit_2);
        edit3 = (EditText) findViewById(R.id.edit_3);
        edit4 = (EditText) findViewById(R.id.edit_4);
        edit5 = (EditText) findViewById(R.id.edit_5);
        edit6 = (EditText) findViewById(R.id.edit_6);
        edit7 = (EditText) findViewById(R.id.edit_7);
        // Index 0 is the province box and index 7 is edit7, the box ThrottledClickListener
        // reveals.
        editTexts = new EditText[]{editProvince, edit1, edit2, edit3, edit4, edit5, edit6, edit7};
        // The activity serves as both focus and touch listener for every box, so focusing picks a
        // layout and touching shows the keyboard.
        editProvince.setOnFocusChangeListener(this);
        edit1.setOnFocusChangeListener(this);
        edit2.setOnFocusChangeListener(this);
        edit3.setOnFocusChangeListener(this);
        edit4.setOnFocusChangeListener(this);
        edit5.setOnFocusChangeListener(this);
        edit6.setOnFocusChangeListener(this);
        edit7.setOnFocusChangeListener(this);
        editProvince.setOnTouchListener(this);
        edit1.setOnTouchListener(this);
        edit2.setOnTouchListener(this);
        edit3.setOnTouchListener(this);
        edit4.setOnTouchListener(this);
        edit5.setOnTouchListener(this);
        edit6.setOnTouchListener(this);
        edit7.setOnTouchListener(this);
        addCarButton.setOnClickListener(new ThrottledClickListener(this));
        // 监听输入框的输入变化
        for (int i = 0; i < editTexts.length; i++) {
            // Copied into a final local so each watcher knows which box it belongs to.
            final int fieldIndex = i;
            editTexts[i].addTextChangedListener(new TextWatcher() {
                // The latest text from onTextChanged, read afterwards in afterTextChanged to
                // decide what to do.
                private CharSequence temp;
                private int editStart;
                private int editEnd;

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    temp = s;
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    editStart = editTexts[fieldIndex].getSelectionStart();
                    editEnd = editTexts[fieldIndex].getSelectionEnd();
                    // 输入一位后跳到下一个输入框；超过一位时删除第一个字符，只保留一位
                    if (temp.length() == 1 && fieldIndex < (editTexts.length - 1)) {
                        editTexts[fieldIndex + 1].setFocusable(true);
                        editTexts[fieldIndex + 1].setFocusableInTouchMode(true);
                        editTexts[fieldIndex + 1].requestFocus();
                    }
                    // A second character in a box, e.g. "A" followed by "B", drops the oldest so
                    // the box keeps only "B", holding at most one character.
                    if (temp.length() > 1) {
                        s.delete(0, 1);
                        int tempSelection = editStart;
                        editTexts[fieldIndex].setText(s);
                        editTexts[fieldIndex].setSelection(tempSelection);
                        editTexts[fieldIndex].setFocusable(true);
                    }
                }
            });
        }
    }

    @Override
    public void onAddCarStart() {
        showToast(getString(R.string.txt_add_success));
        plateNumET.setText("");
    }

    /**
     * Starts with isNumberKeyboard true, so the first call shows the number/letter layout and the
     * next one goes back to provinces.
     */
    public void toggleKeyboardType() {

        if (isNumberKeyboard) {     // 数字键盘
            keyboardView.setKeyboard(numberOrLettersKeyboard);
        } else {                    // 车牌键盘
            keyboardView.setKeyboard(provinceKeyboard);
        }
        isNumberKeyboard = !isNumberKeyboard;
    }

    /**
     * Codes 1 to 4 map to the four layouts; any other value leaves the current layout unchanged.
     */
    public void setKeyboardType(int keyboardType) {
        if (keyboardType == 1) {    // 省份简写键盘，只有第一个输入框
            keyboardView.setKeyboard(provinceKeyboard);
        } else if (keyboardType == 2) { // 只有字母不带特殊字符的 只有第2个键盘输入框
            keyboardView.setKeyboard(lettersKeyboard);
        } else if (keyboardType == 3) { // 字母+数字键盘， 2-5个输入框
            keyboardView.setKeyboard(numberLetterExcludeSpecialKeyboard);
        } else if (keyboardType == 4) { // 字母+数字键盘 ，第6位和第7位
            keyboardView.setKeyboard(numberOrLettersKeyboard);
        }
    }

    // 普通类型车辆的切换键盘
    public void setNumericKeyboard(boolean isnumber) {
        if (isnumber) {
            keyboardView.setKeyboard(numberOrLettersKeyboard);
        } else {
            keyboardView.setKeyboard(provinceKeyboard);
        }
    }

    // 监听软键盘的切换
    private KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            if (currentEditText == null) {
                return;
            }
            Editable editable = currentEditText.getText();
            int start = currentEditText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DONE) {   // 不显示键盘
                if (isKeyboardShowing()) {
                    hideKeyboard();
                }
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {    // 删除键
                String text = "onKey currentIndex= " + currentIndex;
                if (editable != null) {
                    editable.clear();
                    if (currentIndex > 0) {
                        currentIndex--;
                        editTexts[currentIndex].setFocusable(true);
                        editTexts[currentIndex].requestFocus();
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_DONE) {    // 收回键盘
                hideKeyboard();
            } else if (primaryCode == 21490 || primaryCode == 21489) {   // 21489：军车 21490：使馆车
                if (primaryCode == 21489) {  //军车
                    editable.insert(start, "军");
                } else {   //使馆车
                    editable.insert(start, "使");
                }
                setKeyboardType(2);  // 只允许使用字母键盘
            } else if (primaryCode == 91) {
                editable.insert(start, "港");
            } else if (primaryCode == 92) {
                editable.insert(start, "澳");
            } else if (primaryCode == 93) {
                editable.insert(start, "警");
            } else if (primaryCode == 94) {
                editable.insert(start, "学");
            } else if (primaryCode == 95) {
                editable.insert(start, "挂");
            } else if (primaryCode == 96) {
                editable.insert(start, "领");
            } else {
                // Other codes are inserted as their char value, e.g. 65 inserts "A".
                editable.insert(start, Character.toString((char) primaryCode));
                // 第6位 和第 7位 或者一个
                if (currentIndex == 6 || currentIndex == 7) {
                    if (editTexts[6].getText().length() > 0 || editTexts[7].getText().length() > 0) {
                        hideKeyboard();
                    }
                }
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                int top = ll_KeyboardView.getTop();
                if (ev.getY() < (top) && isKeyboardShowing()) {
                    hideKeyboard();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent when no view consumes
        // them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    // 隐藏键盘
    public void hideKeyboard() {
        int visibility = keyboardView.getVisibility();
        if (visibility == View.VISIBLE) {
            keyboardView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 禁用系统输入法，因为focus的时候会弹出系统输入法，即使默认不现实输入法。
     */
    @SuppressWarnings("all")
    public void disableSoftInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            currentEditText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(currentEditText, false);
            } catch (NoSuchMethodException e) {
                currentEditText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    // 判断是否是点击的editText
    public boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    /**
     * Only VISIBLE counts as showing; INVISIBLE and GONE both count as hidden.
     */
    public boolean isKeyboardShowing() {     // 判断是否显示键盘
        int visibility = keyboardView.getVisibility();
        if (visibility == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    public void showKeyboard() {     // 显示键盘
        int visibility = keyboardView.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean enableAutoConvertDensity() {
        return false;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        ruid = getIntent().getLongExtra("ruid", 0);
        mobile = getIntent().getStringExtra("mobile");
        cardPoolId = getIntent().getStringExtra("cardPoolId");
        punitId = getIntent().getLongExtra("punitId", 0);
        presenter = new AddCarPresenter(this, this);
        plateRequestHelper = new LikeCarPresenter(this, null);
        plate_num_auth.setIsEnergyPlate(true);
        plate_num_auth.setInitialProvinceAbbreviation("粤");
        plate_num_auth.getTimelyPlate(new PlateEditText.TimelyPlateListener() {
            @Override
            public void onResult(String plate) {
                plateNumber = plate;
            }

            @Override
            public void onInputOpened() {

            }

            @Override
            public void onInputClosed() {

            }
        });
    }

    @Override
    protected void loadXml() {
        // Pairs with the unregister in onDestroy, so onUserEvent receives events only while the
        // screen lives.
        setContentView(R.layout.activity_add_car);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Set before initInputViews because the keyboards are built from it.
        context = this;
        initInputViews();
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.home_add_car)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setClickListeners();

        provinceDialog = new ProvinceDialogFactory.ProvinceDialogBuilder(this).build();

        // A null key listener stops key input into plateNumET; its touch handler hides the system
        // input method, shows keyboard_text and, in landscape only, plate_show, then returns false
        // so the field still handles the touch.
        plateNumET.setKeyListener(null);
        /*为输入框设置触摸监听事件*/
        plateNumET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    //这里可以隐藏键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                keyboard_text.setVisibility(View.VISIBLE);
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    plate_show.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    @Override
    public void onAddCarSuccess(BaseBean baseBean) {
        showToast(getString(R.string.txt_add_success));
        plateNumET.setText("");
    }

    @Override
    public void onAddCarFailure(String errMsg) {
        showToast(errMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R.id.select_province, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_province:
                if (provinceDialog != null) {
                    provinceDialog.show();
                }
                break;
            case R.id.bt_commit:
                collectPlateNumber();//拼接车牌号
                if (!TextUtils.isEmpty(plateNumber) && !plateNumber.equals("粤") && plateNumber.length() < 7) {
                    showToast("车牌号格式错误");
                    return;
                }
                if (!NetworkUtil.isNetworkConnected(getApplicationContext())) {
                    showToast(getString(R.string.is_ok_network));
                    return;
                }
                if ("pool".equals(type)) {
                    presenter.bindCarToCardPool(ruid, mobile, plateNumber, cardPoolId, punitId);
                } else {
                    presenter.addCarByPlate(plateNumber);
                }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            currentEditText = (EditText) v;
            for (int i = 0; i < editTexts.length; i++) {
                if (editTexts[i] == currentEditText) {
                    currentIndex = i;
                }
            }
            if (currentIndex == 0) { // 省份 简称 只能使用省份简写键盘
                setKeyboardType(1);
            } else if (currentIndex == 1) {  // 只能输入字母, 大写
                setKeyboardType(2);
            } else if (currentIndex >= 2 && currentIndex <= 5) { // 输入 字母或者数字
                setKeyboardType(3);
            } else if (currentIndex >= 6) { // 输入字母或者数字
                setKeyboardType(4);
            }
            disableSoftInput();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!isKeyboardShowing()) {
            showKeyboard();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {     // 拦截返回
            if (isKeyboardShowing()) {
                hideKeyboard();
            } else {
                this.finish();
            }
        }
        return false;
    }

    /**
     * Delivered on the main thread; an empty city leaves the label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PlateInfo plateInfo) {
        if (!TextUtils.isEmpty(plateInfo.getPlateCity())) {
            provinceTV.setText(plateInfo.getPlateCity());
        }
    }

}
