/*
 * Configures a title bar, the view with id public_title_bar inside an Activity or a given view:
 * left and right Button widgets plus a center TextView, set through setters that return this.
 * Constructors find the bar and cache both buttons; each center setter looks up the center text
 * again. Taps work in two steps: setOnLeftClickListener and setOnRightClickListener store
 * callbacks, and setClickListeners installs nested handlers that send each click through
 * OnClickAspect.throttleClick and later read the stored callback. Most setters also force their
 * view VISIBLE.
 */
package com.eltenor.owner.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 标题栏：左右按钮与中间标题的设置
 */
@Deprecated
public class TitleBarBuilder {

	/**
	 * A view with id left_bt that is not a Button makes initViews throw ClassCastException.
	 */
	private Button leftButton;
	private Button rightButton;
	private TextView centerText;
	/**
	 * Kept as a plain View with no cast, so any container type with this id is accepted.
	 */
	private View titleBarLayout;

	private Context context;

	public TitleBarBuilder(Activity activity) {
		super();

		this.context = activity;
		// Null if the Activity has no such view, and initViews then throws NullPointerException.
		this.titleBarLayout = activity.findViewById(R.id.public_title_bar);

		initViews();
	}

	private void initViews() {
		// Requires titleBarLayout to be set, because both lookups search inside it.
		leftButton = (Button) titleBarLayout.findViewById(R.id.left_bt);
		rightButton = (Button) titleBarLayout.findViewById(R.id.right_bt);
	}

	public void setClickListeners() {
		// The left button is used without a null check, so a bar without left_bt fails here.
		leftButton.setOnClickListener(new LeftClickListener(this));

		// A bar without right_bt is tolerated here, but the right-side setters still dereference
		// rightButton.
		if (rightButton != null)
			rightButton.setOnClickListener(new RightClickListener(this));
	}

	/** 设置 中间标题为 静态文字 */
	public TitleBarBuilder setCenterText(int id) {
		centerText = (TextView) titleBarLayout.findViewById(R.id.ctv);
		// id is read as a string resource id by setText(int).
		centerText.setText(id);
		centerText.setVisibility(View.VISIBLE);

		return this;
	}

	/** 设置 中间标题为 字符串资源（同 setCenterText(int)） */
	public TitleBarBuilder setCenterTextRes(int id) {
		// Delegates to setCenterText(int), so behavior stays the same if that method changes.
		return setCenterText(id);
	}

	/** 设置 中间标题为 图片+文字 */
	public TitleBarBuilder setCenterTextWithIcon(int text, int resId) {
		centerText = (TextView) titleBarLayout.findViewById(R.id.ctv);
		centerText.setText(text);

		Drawable drawable = context.getResources().getDrawable(resId);
		// The icon sits to the left of the title at its intrinsic size.
		centerText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
				null, null);

		centerText.setVisibility(View.VISIBLE);
		return this;
	}

	/** 设置 中间标题为 动态文字 */
	public TitleBarBuilder setCenterText(String text) {
		centerText = (TextView) titleBarLayout.findViewById(R.id.ctv);
		centerText.setText(text);
		centerText.setVisibility(View.VISIBLE);
		return this;
	}

	/** 设置左边的图片,resid */
	public TitleBarBuilder setLeftIcon(int resid) {
		Drawable drawable = context.getResources().getDrawable(resid);
		// Unknown drawable ids make getDrawable throw Resources.NotFoundException.
		leftButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
				null);

		leftButton.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Package-private so LeftClickListener.onClickAdvice can read it at click time; null makes a
	 * tap do nothing.
	 */
	OnLeftClickListener leftListener;

	/** 设置左边按钮响应事件 */
	public TitleBarBuilder setOnLeftClickListener(
			OnLeftClickListener listener) {
		this.leftListener = listener;
		return this;
	}

	OnRightClickListener rightListener;

	/** 设置右边的事件*/
	public TitleBarBuilder setOnRightClickListener(
			OnRightClickListener listener) {
		this.rightListener = listener;
		return this;
	}

	public TitleBarBuilder setRightIcon(int resid) {
		Drawable drawable = context.getResources().getDrawable(resid);
		// The icon is placed after the text, on the right side.
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
				drawable, null);

		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public TitleBarBuilder setRightText(int id) {
		rightButton.setText(id);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public TitleBarBuilder setRightTextWithIcon(int id, int resid) {
		// 设置图片
		Drawable drawable = context.getResources().getDrawable(resid);
		// Unlike setRightIcon, this puts the icon before the text, on the left side.
		rightButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
				null, null);

		rightButton.setText(id);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public TitleBarBuilder setRightText(String text) {
		rightButton.setText(text);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public TitleBarBuilder setRightTextColor(int color) {
		rightButton.setTextColor(color);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public TitleBarBuilder setRightTextSize(int size) {
		// setTextSize(float) uses scaled pixels: 16 becomes 16sp.
		rightButton.setTextSize(size);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	/** 设置右边的图标是不是显示 */
	public TitleBarBuilder setRightVisible(boolean visible) {
		// GONE removes the button from layout, unlike the INVISIBLE used elsewhere, so neighboring
		// views may shift.
		rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public TitleBarBuilder(Context mContext, View view) {
		super();
		this.context = mContext;
		// Same setup as the Activity constructor, searching inside the given view instead.
		this.titleBarLayout = view.findViewById(R.id.public_title_bar);

		initViews();
	}

	public interface OnLeftClickListener {
		void onClick(View v);
	}

	public interface OnRightClickListener {
		void onClick(View v);
	}

	static class LeftClickListener implements View.OnClickListener {

		final TitleBarBuilder outer;

		LeftClickListener(final TitleBarBuilder outer) {
			this.outer =  outer;
		}


		// 构建 onClick 方法执行的静态连接点
		private static void initJoinPoints() {
			Factory factory = new Factory("TitleBarBuilder.java", LeftClickListener.class);
			// Built once per class load to describe execution of onClick(View).
			staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.widget.TitleBarBuilder$1", "android.view.View", "v", "", "void"), 146);
		}


		static final void onClickAdvice(LeftClickListener anonymousClass1, View v, JoinPoint joinPoint) {
			// Forwards to the callback stored at tap time, so setOnLeftClickListener works before
			// or after setClickListeners.
			if (anonymousClass1.outer.leftListener != null)
				anonymousClass1.outer.leftListener.onClick(v);
		}

		/**
		 * The null initializer runs before the static block below, which then assigns the real
		 * value; reversing their order would leave it null.
		 */
		private static JoinPoint.StaticPart staticPart = null;


		static {
			initJoinPoints();
		}

		@Override
		public void onClick(View v) {
			try {
				JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
				OnClickAspect aspectOf = OnClickAspect.aspectOf();
				// Array order matches onClickAdvice's parameters: handler, view, join point.
				Object args[] = new Object[]{this, v, joinPoint};

				aspectOf.throttleClick(new TitleLeftClickClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable e) {
				// Rethrows any Throwable as is, checked exceptions included.
				throw sneakyThrow(e);
			}
		}

		private static <T extends Throwable> RuntimeException
		sneakyThrow(Throwable ex) throws T {

			// Generic erasure lets a checked exception escape undeclared.
			throw (T) ex;

		}
	}

	static class RightClickListener implements View.OnClickListener {

		final TitleBarBuilder outer;

		RightClickListener(final TitleBarBuilder outer) {
			this.outer =  outer;
		}

		// 构建 onClick 方法执行的静态连接点
		private static void initJoinPoints() {
			Factory factory = new Factory("TitleBarBuilder.java", RightClickListener.class);
			staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.widget.TitleBarBuilder$2", "android.view.View", "v", "", "void"), 156);
		}


		static final void onClickAdvice(RightClickListener anonymousClass2, View v, JoinPoint joinPoint) {
			// Reads rightListener at click time; null leaves the tap unhandled.
			if (anonymousClass2.outer.rightListener != null)
				anonymousClass2.outer.rightListener.onClick(v);
		}

		private static JoinPoint.StaticPart staticPart = null;


		static {
			initJoinPoints();
		}

		@Override
		public void onClick(View v) {
			try {
				JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
				OnClickAspect aspectOf = OnClickAspect.aspectOf();
				Object args[] = new Object[]{this, v, joinPoint};

				// Each tap builds a new TitleRightClickClosure around that array and passes it to
				// the aspect.
				aspectOf.throttleClick(new TitleRightClickClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}

		private static <T extends Throwable> RuntimeException
		sneakyThrow(Throwable ex) throws T {

			throw (T) ex;

		}
	}

}
