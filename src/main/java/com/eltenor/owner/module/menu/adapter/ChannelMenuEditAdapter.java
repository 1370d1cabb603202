/*
 * Drives a RecyclerView that edits a menu selection. Rows are laid out as a "my" header at 0, the
 * selected menus at 1..n, an "other" header at n+1, and every menu from allChannelMenus after
 * that. getItemViewType, onBindViewHolder, the click listeners and the move methods all depend on
 * these fixed offsets. Tapping a lower row appends its menu to selectedChannelMenus, and tapping a
 * selected row removes it. A long press, or a move held past a short delay, starts an
 * ItemTouchHelper drag whose moves reorder the selected list through onItemMove. saveChannelMenus
 * stores the final order and notifies the finish listener.
 */
package com.eltenor.owner.module.menu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.bean.menu.ChannelMenu;
import com.eltenor.owner.bean.menu.CustomMenu;
import com.eltenor.owner.module.menu.OnDragVHListener;
import com.eltenor.owner.module.menu.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

public class ChannelMenuEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements OnItemMoveListener {

  /**
   * The translate animation uses this as its length in milliseconds, and addToSelected uses it as
   * the delay before a refresh when asked to wait.
   */
  private static final long ANIMATION_DURATION = 360L;
  private static final long CLICK_THROTTLE_MILLIS = 100L; //按下后移动超过此时长才开始拖拽

  public static final int TYPE_HEADER_MY = 0;
  public static final int TYPE_ITEM_SELECTED = 1;
  public static final int TYPE_HEADER_OTHER = 2;
  public static final int TYPE_ITEM_ALL = 3;

  private static final int TYPE_MENU_ITEM_SELECTED = TYPE_ITEM_SELECTED;
  private static final int TYPE_MENU_HEADER_OTHER = TYPE_HEADER_OTHER;

  private Context context;

  private LayoutInflater inflater;

  private ItemTouchHelper itemTouchHelper;

  /**
   * A Handler built with no Looper argument binds to the thread that creates the adapter, so the
   * adapter must be created on a thread with a Looper, normally the main thread.
   */
  private Handler handler = new Handler();

  /**
   * 上面已选中的
   */
  List<ChannelMenu> selectedChannelMenus;
  /**
   * 下面所有的
   */
  List<ChannelMenu> allChannelMenus;

  /**
   * One field shared by every selected row's touch listener; it is reset to 0 on up or cancel.
   */
  private long lastTouchTime; //按键开始触摸

  private OnChannelMenuFinishEditListener finishEditListener;

  public ChannelMenuEditAdapter(
      Context context,
      ItemTouchHelper itemTouchHelper,
      List<ChannelMenu> selectedChannelMenus,
      List<ChannelMenu> allChannelMenus,
      OnChannelMenuFinishEditListener listener) {

    // Keeps the caller's lists by reference, so every add, remove and move below changes them in
    // place.
    this.inflater = LayoutInflater.from(context);
    this.itemTouchHelper = itemTouchHelper;
    this.selectedChannelMenus = selectedChannelMenus;
    this.allChannelMenus = allChannelMenus;
    this.context = context;
    this.finishEditListener = listener;
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return TYPE_HEADER_MY;
    }
    // With 3 selected menus, position 4 is the "other" header, positions 1 to 3 are selected rows,
    // and positions 5 and up are lower rows.
    if (position == selectedChannelMenus.size() + 1) {
      return TYPE_HEADER_OTHER;
    }
    //Item:selected:1- selectedChannelMenus.size()
    if (position > 0 && position < selectedChannelMenus.size() + 1) {
      return TYPE_ITEM_SELECTED;
    }
    //Item:all
    return TYPE_ITEM_ALL;
  }

  @Override
  public int getItemCount() {
    int selectedSize = selectedChannelMenus.size();
    int allSize = allChannelMenus.size();

    // The 2 accounts for the two header rows; with 3 selected and 10 menus in total, there are 15
    // rows. Selected menus are not removed from allChannelMenus, so they appear in both sections.
    return selectedSize + allSize + 2;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_HEADER_MY:
        View headerView = inflater.inflate(R.layout.item_my_channel_header_edit, parent, false);
        return new MyHeaderViewHolder(headerView);
      case TYPE_ITEM_SELECTED:
        View selectedView;
        if (AppConfig.isHaiwenChannel()) {
          selectedView = inflater.inflate(R.layout.haiwen_item_channel_menu_selected, parent,
              false);
        } else {
          selectedView = inflater.inflate(R.layout.item_channel_menu_selected, parent, false);
        }
        final SelectedItemViewHolder selectedHolder = new SelectedItemViewHolder(selectedView);
        // The name view and the edit button share one listener, and both remove this row's menu
        // from the selection.
        SelectedItemClickListener selectedItemClickListener = new SelectedItemClickListener(this,
            selectedHolder);
        selectedHolder.nameView.setOnClickListener(selectedItemClickListener);
        selectedHolder.editButton.setOnClickListener(selectedItemClickListener);
        // A long press starts the drag at once, without waiting for the touch timer below.
        selectedHolder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
          @Override
          public boolean onLongClick(View v) {
            itemTouchHelper.startDrag(selectedHolder);
            return true;
          }
        });
        // Starts a drag when a move event arrives more than CLICK_THROTTLE_MILLIS after the down
        // event. For example, a down at t and a move at t+150 ms start a drag, while a move at
        // t+50 ms does not.
        selectedHolder.nameView.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            int action = MotionEventCompat.getActionMasked(event);
            switch (action) {
              case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis(); //按键开始被触摸
                break;
              case MotionEvent.ACTION_MOVE:
                long passed = System.currentTimeMillis() - lastTouchTime;
                if (passed > CLICK_THROTTLE_MILLIS) {
                  itemTouchHelper.startDrag(selectedHolder);
                }
                break;
              case MotionEvent.ACTION_CANCEL:
              case MotionEvent.ACTION_UP:
                lastTouchTime = 0;
                break;
            }
            // Returns false so the view still receives the click and long-click events.
            return false;
          }
        });
        return selectedHolder;
      case TYPE_HEADER_OTHER:
        View otherHeaderView = inflater.inflate(R.layout.item_other_channel_header, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the header
        // view, which has nothing to bind.
        return new RecyclerView.ViewHolder(otherHeaderView) {
        };
      case TYPE_ITEM_ALL:
        View allView = inflater.inflate(R.layout.item_channel_menu_all, parent, false);
        final AllItemViewHolder allHolder = new AllItemViewHolder(allView);
        allHolder.container.setOnClickListener(new AllItemClickListener(this, allHolder));
        return allHolder;
      default:
        break;
    }
    // getItemViewType only returns the four types handled above, so this line runs only for some
    // other viewType value.
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof SelectedItemViewHolder) {
      SelectedItemViewHolder selectedHolder = (SelectedItemViewHolder) holder;
      // Subtracts 1 for the "my" header at position 0; position 1 binds selectedChannelMenus[0].
      ChannelMenu menu = selectedChannelMenus.get(position - 1);
      if (!menu.isCustomMenu()) {
        bindNormalMenu(selectedHolder.nameView, selectedHolder.iconView, menu);
      } else {
        bindCustomMenu(selectedHolder.nameView, selectedHolder.iconView, menu);
      }
    } else if (holder instanceof AllItemViewHolder) {
      AllItemViewHolder allHolder = (AllItemViewHolder) holder;
      //-2 是因为两个标题各占了一个位置
      ChannelMenu menu = allChannelMenus.get(position - selectedChannelMenus.size() - 2);
      if (!menu.isCustomMenu()) {
        bindNormalMenu(allHolder.nameView, allHolder.imageView, menu);
      } else {
        bindCustomMenu(allHolder.nameView, allHolder.imageView, menu);
      }

      // The lookup uses ChannelMenu equality. A selected menu keeps its lower row, but its add
      // button is hidden, which also matches the check in AllItemClickListener.
      boolean selected = selectedChannelMenus.contains(menu);
      //+号按钮是否显示：被选中就不显示
      allHolder.addButton.setVisibility(selected ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * 绑定通用的Menu
   */
  private void bindNormalMenu(TextView tvName, ImageView ivIcon, ChannelMenu menu) {
    tvName.setText(menu.getName());
    // Clears any Glide request left on a recycled view, so a custom-icon load still in progress
    // cannot replace this resource icon.
    Glide.with(context).clear(ivIcon);
    ivIcon.setImageResource(menu.getIcon());
  }

  /**
   * 绑定自定义Menu
   */
  private void bindCustomMenu(TextView tvName, ImageView ivIcon, final ChannelMenu menu) {
    CustomMenu customMenu = menu.getCustomMenu();
    tvName.setText(customMenu.getName());
    Glide.with(context)
        .load(customMenu.getUrl())
        .transform(new CenterInside(), new FitCenter())
        .into(ivIcon);
  }

  /**
   * Saves the menuIndex of each selected menu in display order, which already reflects any drags,
   * then calls the finish listener; that listener must be non-null.
   */
  public void saveChannelMenus() {
    List<Integer> menuIndexes = new ArrayList<>();
    for (ChannelMenu selectedChannelMenu : this.selectedChannelMenus) {
      menuIndexes.add(selectedChannelMenu.getMenuIndex());
    }

    ChannelMenu.save(menuIndexes);

    finishEditListener.onFinishEdit();
  }

  /**
   * 移动Item
   *
   * @param fromPosition 被拖动的Item的Position
   * @param targetPosition 拖动停留时位置上的Item的Position
   */
  @Override
  public void onItemMove(final int fromPosition, final int targetPosition) {
    // Both positions are adapter positions, and 1 is subtracted from each to get list indexes.
    // Moving from position 2 to position 4 takes the element at index 1 and reinserts it at index
    // 3. Both positions must be selected rows.
    ChannelMenu menu = selectedChannelMenus.get(fromPosition - 1);
    selectedChannelMenus.remove(fromPosition - 1);
    selectedChannelMenus.add(targetPosition - 1, menu);
    // Reports only the move, not a full refresh, so the rows around the dragged holder stay in
    // place while the drag continues.
    notifyItemMoved(fromPosition, targetPosition);
  }

  /**
   * 顶部已选中的Item
   */
  class SelectedItemViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
    private TextView nameView;
    private ImageView iconView;
    private ImageView editButton;

    public SelectedItemViewHolder(View itemView) {
      super(itemView);
      nameView = itemView.findViewById(R.id.name);
      iconView = itemView.findViewById(R.id.image);

      editButton = itemView.findViewById(R.id.edit);
    }

    @Override
    public void onDragSelected() {
      // Swaps the name background while the row is being dragged; onDragReleased restores it.
      nameView.setBackgroundResource(R.drawable.bg_channel_p);
    }

    @Override
    public void onDragReleased() {
      nameView.setBackgroundResource(R.drawable.bg_channel);
    }
  }

  /**
   * 底部所有的Item
   */
  class AllItemViewHolder extends RecyclerView.ViewHolder {
    private RelativeLayout container;
    private TextView nameView;
    private ImageView imageView;
    private ImageView addButton;

    public AllItemViewHolder(View itemView) {
      super(itemView);
      container = itemView.findViewById(R.id.container);
      nameView = itemView.findViewById(R.id.name);
      imageView = itemView.findViewById(R.id.image);
      addButton = itemView.findViewById(R.id.add);
    }
  }

  /**
   * "我的"Item
   */
  class MyHeaderViewHolder extends RecyclerView.ViewHolder {

    public MyHeaderViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * 点击底部全部Item添加到顶部
   */
  private int moveAllToSelected(AllItemViewHolder allHolder) {
    // Only the upper bound is checked here; AllItemClickListener rejects negative indexes before
    // calling addToSelected. With 3 selected menus, a holder at position 6 maps to index 1.
    int position = allHolder.getAdapterPosition();
    int itemIndex = position - this.selectedChannelMenus.size() - 2;
    if (itemIndex > this.allChannelMenus.size() - 1) {
      return -1;
    }

    ChannelMenu menu = this.allChannelMenus.get(itemIndex);
    // Appends the menu to the end of the selection and leaves it in allChannelMenus, so every
    // lower row shifts down by one and its add button becomes hidden.
    this.selectedChannelMenus.add(menu);

    return position;
  }

  final void addToSelected(AllItemViewHolder holder, boolean delay) {
    int position = moveAllToSelected(holder);
    if (position == -1) {
      return;
    }

    // When delay is true, the full refresh waits ANIMATION_DURATION ms on the handler; the click
    // path passes false and refreshes at once. A full refresh is used because the new row shifts
    // every row below it.
    if (delay) {
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          notifyDataSetChanged();
        }
      }, ANIMATION_DURATION);
    } else {
      notifyDataSetChanged();
    }
  }

  /**
   * 顶部点击Item删除到底部
   */
  final void removeSelectedItem(SelectedItemViewHolder selectedHolder) {
    // Subtracts the header row. NO_POSITION (-1) becomes -2 and is rejected by the range check, as
    // is any position outside the selected rows.
    int position = selectedHolder.getAdapterPosition() - 1;
    if (position < 0 || position > this.selectedChannelMenus.size() - 1) {
      return;
    }

    this.selectedChannelMenus.remove(position);
    // A full refresh is needed because removing the row shifts all later rows and makes the
    // removed menu's add button visible again.
    notifyDataSetChanged();
  }

  public interface OnChannelMenuFinishEditListener {
    void onFinishEdit();
  }

  /**
   * Moves from the view's own origin to absolute offsets xDiff and yDiff in pixels. setFillAfter
   * keeps the view at the end point once the animation stops.
   */
  private TranslateAnimation createTranslateAnimation(float xDiff, float yDiff) {
    TranslateAnimation animation = new TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.ABSOLUTE, xDiff,
        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.ABSOLUTE, yDiff);
    animation.setDuration(ANIMATION_DURATION);
    animation.setFillAfter(true);
    return animation;
  }

  /**
   * Flies a bitmap copy of itemView to the point (x, y) inside the RecyclerView's parent while the
   * real item stays invisible. With getLeft() at 40 and x at 200, the copy moves 160 px to the
   * right.
   */
  private void animateItemToTarget(
      RecyclerView recyclerView,
      final View itemView,
      float x,
      float y) {
    final ViewGroup parent = (ViewGroup) recyclerView.getParent();

    final ImageView dragImage = createDragImage(parent, recyclerView, itemView);

    Animation animation = createTranslateAnimation(x - itemView.getLeft(), y - itemView.getTop());

    itemView.setVisibility(View.INVISIBLE);
    dragImage.startAnimation(animation);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        parent.removeView(dragImage);
        // Restores visibility only if the view is still INVISIBLE, so a visibility set elsewhere
        // during the animation is kept.
        if (itemView.getVisibility() == View.INVISIBLE) {
          itemView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  private ImageView createDragImage(ViewGroup parent, RecyclerView recyclerView, View itemView) {
    // Drops any old cache so the snapshot shows the current drawing, and copies the cached bitmap
    // before caching is switched off again.
    itemView.destroyDrawingCache();
    itemView.setDrawingCacheEnabled(true);
    ImageView dragImage = new ImageView(recyclerView.getContext());
    final Bitmap bitmap = Bitmap.createBitmap(itemView.getDrawingCache());
    dragImage.setImageBitmap(bitmap);
    itemView.setDrawingCacheEnabled(false);

    int[] itemLocation = new int[2];
    itemView.getLocationOnScreen(itemLocation);
    int[] parentLocation = new int[2];
    recyclerView.getLocationOnScreen(parentLocation);

    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
    // The left margin is the item's screen x, and the top margin is relative to the RecyclerView's
    // screen top. An item at screen y 500 in a list at screen y 200 gets a top margin of 300,
    // which assumes the parent starts where the RecyclerView does.
    layoutParams.setMargins(itemLocation[0], itemLocation[1] - parentLocation[1], 0, 0);

    // The parent must accept FrameLayout.LayoutParams for these margins to take effect. The caller
    // removes the copy when its animation ends.
    parent.addView(dragImage, layoutParams);
    return dragImage;
  }
}
