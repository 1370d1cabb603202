/*
 * Wraps a title bar, the view with id public_title_bar found in an Activity or a given view, and
 * sets up its left button, right button and center text through setters that return this so calls
 * can be chained. Both constructors locate the bar and then cache the two buttons, while the
 * center text is looked up again by each center setter. Clicks take two steps: the listener
 * setters only store callbacks in fields, and setClickListeners attaches nested handlers that pass
 * each click to OnClickAspect.throttleClick. The stored field is read only when a click arrives,
 * so a callback set after setClickListeners still takes effect.
 */
package com.eltenor.owner.base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.owner.aspect.OnClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 标题栏：左右按钮与中间标题的设置
 */
@Deprecated
public class PublicTitleBarNew {

	/**
	 * Set once by initViews; findViewById yields null if the bar lacks left_bt, and every left
	 * setter then throws NullPointerException.
	 */
	private TextView leftButton;
	/**
	 * Public, so callers can reach the right button directly as well as through the setters.
	 */
	public TextView rightButton;
	/**
	 * Filled in by whichever center setter runs first; no method reads it before that.
	 */
	private TextView centerText;
	private RelativeLayout titleBarLayout;

	/**
	 * Used only to resolve drawable resources for the icon setters.
	 */
	private Context context;

	public PublicTitleBarNew(Activity activity) {
		super();

		this.context = activity;
		// A missing id gives null and initViews then fails; a view with this id that is not a
		// RelativeLayout throws ClassCastException.
		this.titleBarLayout = (RelativeLayout) activity
				.findViewById(R.id.public_title_bar);

		// Must run after titleBarLayout is assigned, since both lookups search inside it.
		initViews();
	}

	private void initViews() {
		leftButton = (TextView) titleBarLayout.findViewById(R.id.left_bt);
		rightButton = (TextView) titleBarLayout.findViewById(R.id.right_bt);
	}

	/**
	 * Nothing responds to taps until this is called; calling it again replaces the previous
	 * handlers with new ones.
	 */
	public void setClickListeners() {
		leftButton.setOnClickListener(new LeftClickListener(this));
		rightButton.setOnClickListener(new RightClickListener(this));
	}

	/** 设置 中间标题为 静态文字 */
	public PublicTitleBarNew setCenterText(int id) {
		centerText = (TextView) titleBarLayout.findViewById(R.id.ctv);
		// The int overload of setText reads a string resource, so id must be a string resource id,
		// not a number to display.
		centerText.setText(id);
		centerText.setVisibility(View.VISIBLE);

		return this;
	}

	/** 设置 中间标题为 图片+文字 */
	public PublicTitleBarNew setCenterTextWithIcon(int text, int resId) {
		centerText = (TextView) titleBarLayout.findViewById(R.id.ctv);
		centerText.setText(text);

		Drawable drawable = context.getResources().getDrawable(resId);
		// The icon goes to the left of the text, sized to its own intrinsic width and height.
		centerText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
				null, null);

		centerText.setVisibility(View.VISIBLE);
		return this;
	}

	/** 设置 中间标题为 动态文字 */
	public PublicTitleBarNew setCenterText(String text) {
		centerText = (TextView) titleBarLayout.findViewById(R.id.ctv);
		centerText.setText(text);
		centerText.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setCenterTextSize(int size) {
		centerText = (TextView) titleBarLayout.findViewById(R.id.ctv);
		// TextView.setTextSize(float) uses scaled pixels, so passing 18 gives 18sp.
		centerText.setTextSize(size);
		centerText.setVisibility(View.VISIBLE);
		return this;
	}

	/** 设置左边的图片,resid */
	public PublicTitleBarNew setLeftIcon(int resid) {
		// resid must be a drawable resource; an unknown id makes getDrawable throw
		// Resources.NotFoundException.
		Drawable drawable = context.getResources().getDrawable(resid);
		leftButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
				null);

		leftButton.setVisibility(View.VISIBLE);
		return this;
	}

	/** 设置左边文字 */
	public PublicTitleBarNew setLeftText(String text) {
		leftButton.setText(text);
		leftButton.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setLeftTextColor(int color) {
		leftButton.setTextColor(color);
		leftButton.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setLeftTextSize(int size) {
		leftButton.setTextSize(size);
		leftButton.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setLeftVisible(boolean visible) {
		// INVISIBLE keeps the button's space in the layout, unlike GONE.
		leftButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		return this;
	}

	/**
	 * Package-private so LeftClickListener.onClickAdvice can read it when a click arrives; null
	 * means a tap does nothing.
	 */
	OnLeftClickListener leftListener;

	/** 设置左边按钮响应事件 */
	public PublicTitleBarNew setOnLeftClickListener(
			OnLeftClickListener listener) {
		this.leftListener = listener;
		return this;
	}

	OnRightClickListener rightListener;

	/** 设置右边的事件*/
	public PublicTitleBarNew setOnRightClickListener(
			OnRightClickListener listener) {
		this.rightListener = listener;
		return this;
	}

	public PublicTitleBarNew setRightIcon(int resid) {
		Drawable drawable = context.getResources().getDrawable(resid);
		// Unlike setLeftIcon, the icon goes in the right-hand slot, after the text.
		rightButton.setCompoundDrawablesWithIntrinsicBounds(null, null,
				drawable, null);

		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setRightText(int id) {
		rightButton.setText(id);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setRightText(String text) {
		rightButton.setText(text);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setRightTextColor(int color) {
		rightButton.setTextColor(color);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	public PublicTitleBarNew setRightTextSize(int size) {
		rightButton.setTextSize(size);
		rightButton.setVisibility(View.VISIBLE);
		return this;
	}

	/** 设置右边的图标是不是显示 */
	public PublicTitleBarNew setRightVisible(boolean visible) {
		rightButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		return this;
	}

	/**
	 * Same setup as the Activity constructor, but the bar is searched for inside the given view.
	 */
	public PublicTitleBarNew(Context mContext, View view) {
		super();
		this.context = mContext;
		this.titleBarLayout = (RelativeLayout) view
				.findViewById(R.id.public_title_bar);
		initViews();
	}

	public interface OnLeftClickListener {
		void onClick(View v);
	}

	public interface OnRightClickListener {
		void onClick(View v);
	}

	/**
	 * Static nested class that holds its title bar in outer instead of an implicit enclosing
	 * reference.
	 */
	static class LeftClickListener implements View.OnClickListener {

		final PublicTitleBarNew outer;

		LeftClickListener(final PublicTitleBarNew outer) {
			this.outer = outer;
		}


		// 构建 onClick 方法执行的静态连接点
		private static void initJoinPoints() {
			// Builds the join point's static part once per class load, describing execution of
			// onClick(View).
			Factory factory = new Factory("PublicTitleBarNew.java", LeftClickListener.class);
			staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.widget.PublicTitleBarNew$1", "android.view.View", "v", "", "void"), 155);
		}


		/**
		 * Forwards the tap to whatever leftListener holds now, so swapping the callback needs no
		 * new handler.
		 */
		static final void onClickAdvice(LeftClickListener anonymousClass1, View v, JoinPoint joinPoint) {
			if (anonymousClass1.outer.leftListener != null)
				anonymousClass1.outer.leftListener.onClick(v);
		}

		/**
		 * Declared before the static block, so its null initializer runs first and initJoinPoints
		 * then overwrites it; moving the block above this line would leave it null.
		 */
		private static JoinPoint.StaticPart staticPart = null;


		static {
			initJoinPoints();
		}

		@Override
		public void onClick(View v) {
			try {
				// Each click gets a new join point carrying this handler as both this and target,
				// plus the tapped view.
				JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
				OnClickAspect aspectOf = OnClickAspect.aspectOf();
				// The order this, v, joinPoint matches onClickAdvice's parameter order.
				Object args[] = new Object[]{this, v, joinPoint};

				aspectOf.throttleClick(new PublicLeftClickClosure(args).linkClosureAndJoinPoint(69648));
			} catch (Throwable e) {
				// Any Throwable, checked ones included, is rethrown unwrapped rather than wrapped
				// in a RuntimeException.
				throw sneakyThrow(e);
			}
		}

		private static <T extends Throwable> RuntimeException
		sneakyThrow(Throwable ex) throws T {

			// The cast to T is erased at runtime, so a checked exception leaves without being
			// declared; the RuntimeException return type lets callers write throw.
			throw (T) ex;

		}
	}

	static class RightClickListener implements View.OnClickListener {

		final PublicTitleBarNew outer;

		RightClickListener(final PublicTitleBarNew outer) {
			this.outer =  outer;
		}

		// 构建 onClick 方法执行的静态连接点
		private static void initJoinPoints() {
			Factory factory = new Factory("PublicTitleBarNew.java", RightClickListener.class);
			// Same as the left handler, but built for this class.
			staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.base.widget.PublicTitleBarNew$2", "android.view.View", "v", "", "void"), 164);
		}


		static final void onClickAdvice(RightClickListener anonymousClass2, View v, JoinPoint joinPoint) {
			// Reads rightListener at click time; null means the tap is ignored.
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

				aspectOf.throttleClick(new PublicRightClickClosure(args).linkClosureAndJoinPoint(69648));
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
