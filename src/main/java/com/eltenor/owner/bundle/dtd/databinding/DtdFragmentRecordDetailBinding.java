/*
 * Inflates the record detail layout or wraps an already inflated copy, and gives typed access to
 * its fixed set of container rows, two lists and text fields. Both inflate overloads end in bind,
 * and bind is the only path that builds an instance: it finds every required view by id and passes
 * them to the private constructor. Binding fails with a NullPointerException naming the first
 * absent id, so a returned instance never holds a null field. Nothing here sets text, visibility
 * or list adapters; callers write into the public fields after binding.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdFragmentRecordDetailBinding implements ViewBinding {
  /**
   * The root of the bound layout, as handed to bind and cast to LinearLayout. Only getRoot exposes
   * it; the other fields are views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned exactly once, in the constructor, from bind's lookup. Rows
   * declared as ShadowLinearLayout are found with that type, so the layout must use that class
   * under the matching id.
   */
  @NonNull
  public final ShadowLinearLayout llAddressCodeContainer;

  @NonNull
  public final ShadowLinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llCreateTimeContainer;

  @NonNull
  public final LinearLayout llCreateUserNameContainer;

  @NonNull
  public final LinearLayout llFeeCountContainer;

  @NonNull
  public final ShadowLinearLayout llFeeInfoContainer;

  @NonNull
  public final LinearLayout llFeeUnitContainer;

  @NonNull
  public final LinearLayout llGoodsMoneyContainer;

  @NonNull
  public final LinearLayout llMoneyContainer;

  @NonNull
  public final ShadowLinearLayout llOrderInfoContainer;

  @NonNull
  public final LinearLayout llOrderNoContainer;

  @NonNull
  public final LinearLayout llOrderStateContainer;

  @NonNull
  public final LinearLayout llPayCountContainer;

  @NonNull
  public final LinearLayout llPayTimeContainer;

  @NonNull
  public final LinearLayout llPayTypeContainer;

  @NonNull
  public final LinearLayout llPayUnitPriceContainer;

  @NonNull
  public final ShadowLinearLayout llPhotoContainer;

  @NonNull
  public final LinearLayout llReceiveAddressContainer;

  @NonNull
  public final ShadowLinearLayout llServiceInfoContainer;

  @NonNull
  public final LinearLayout llServiceNameContainer;

  @NonNull
  public final LinearLayout llServiceTimeContainer;

  /**
   * bind only looks this list up; no adapter or layout manager is set on it here, so the caller
   * must attach them before it can show rows.
   */
  @NonNull
  public final RecyclerView rvAddressCode;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * None of these text views receives text from this class; they keep whatever the layout file
   * gives them until a caller sets a value.
   */
  @NonNull
  public final TextView tvAddressDescs;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUserName;

  @NonNull
  public final TextView tvFeeCount;

  @NonNull
  public final TextView tvFeeUnit;

  @NonNull
  public final TextView tvGoodsMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayUnitPrice;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  /**
   * Private so that bind is the only way to build an instance and every field has passed its null
   * check. The arguments are positional and many share a type, so swapping two TextView arguments
   * would still compile but would link fields to the wrong views.
   */
  private DtdFragmentRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLinearLayout llAddressCodeContainer,
      @NonNull ShadowLinearLayout llAddressContainer,
      @NonNull LinearLayout llCreateTimeContainer,
      @NonNull LinearLayout llCreateUserNameContainer,
      @NonNull LinearLayout llFeeCountContainer,
      @NonNull ShadowLinearLayout llFeeInfoContainer,
      @NonNull LinearLayout llFeeUnitContainer, @NonNull LinearLayout llGoodsMoneyContainer,
      @NonNull LinearLayout llMoneyContainer, @NonNull ShadowLinearLayout llOrderInfoContainer,
      @NonNull LinearLayout llOrderNoContainer, @NonNull LinearLayout llOrderStateContainer,
      @NonNull LinearLayout llPayCountContainer, @NonNull LinearLayout llPayTimeContainer,
      @NonNull LinearLayout llPayTypeContainer, @NonNull LinearLayout llPayUnitPriceContainer,
      @NonNull ShadowLinearLayout llPhotoContainer,
      @NonNull LinearLayout llReceiveAddressContainer,
      @NonNull ShadowLinearLayout llServiceInfoContainer,
      @NonNull LinearLayout llServiceNameContainer, @NonNull LinearLayout llServiceTimeContainer,
      @NonNull RecyclerView rvAddressCode, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvAddressDescs, @NonNull TextView tvAddressLabel,
      @NonNull TextView tvAddressName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateUserName, @NonNull TextView tvFeeCount, @NonNull TextView tvFeeUnit,
      @NonNull TextView tvGoodsMoney, @NonNull TextView tvMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderState, @NonNull TextView tvPayCount, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayType, @NonNull TextView tvPayUnitPrice,
      @NonNull TextView tvReceiveAddress, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.llAddressCodeContainer = llAddressCodeContainer;
    this.llAddressContainer = llAddressContainer;
    this.llCreateTimeContainer = llCreateTimeContainer;
    this.llCreateUserNameContainer = llCreateUserNameContainer;
    this.llFeeCountContainer = llFeeCountContainer;
    this.llFeeInfoContainer = llFeeInfoContainer;
    this.llFeeUnitContainer = llFeeUnitContainer;
    this.llGoodsMoneyContainer = llGoodsMoneyContainer;
    this.llMoneyContainer = llMoneyContainer;
    this.llOrderInfoContainer = llOrderInfoContainer;
    this.llOrderNoContainer = llOrderNoContainer;
    this.llOrderStateContainer = llOrderStateContainer;
    this.llPayCountContainer = llPayCountContainer;
    this.llPayTimeContainer = llPayTimeContainer;
    this.llPayTypeContainer = llPayTypeContainer;
    this.llPayUnitPriceContainer = llPayUnitPriceContainer;
    this.llPhotoContainer = llPhotoContainer;
    this.llReceiveAddressContainer = llReceiveAddressContainer;
    this.llServiceInfoContainer = llServiceInfoContainer;
    this.llServiceNameContainer = llServiceNameContainer;
    this.llServiceTimeContainer = llServiceTimeContainer;
    this.rvAddressCode = rvAddressCode;
    this.rvPhoto = rvPhoto;
    this.tvAddressDescs = tvAddressDescs;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressName = tvAddressName;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateUserName = tvCreateUserName;
    this.tvFeeCount = tvFeeCount;
    this.tvFeeUnit = tvFeeUnit;
    this.tvGoodsMoney = tvGoodsMoney;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderState = tvOrderState;
    this.tvPayCount = tvPayCount;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPayUnitPrice = tvPayUnitPrice;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout_ attributes from the
   * XML are not turned into layout params until it is added to a parent.
   */
  @NonNull
  public static DtdFragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdFragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is left
    // false because LayoutInflater would then return the parent instead of the inflated root, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.dtd_fragment_record_detail, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this throw, so a layout change that drops or renames an id
    // surfaces here at inflate time.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout and every
   * required id exists somewhere in its tree.
   */
  @NonNull
  public static DtdFragmentRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, and the only way out of this block
    // without returning is a break, so the code after the block runs only on failure and id then
    // holds the id that was not found.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if
      // ll_address_code_container is found but ll_address_container is not, id holds
      // R.id.ll_address_container, the remaining lookups are skipped, and the error names that id.
      id = R.id.ll_address_code_container;
      // findViewById checks the root and its descendants and returns the result as the declared
      // type, so a view of another class under this id fails with ClassCastException rather than
      // reaching the null check.
      ShadowLinearLayout llAddressCodeContainer = rootView.findViewById(id);
      if (llAddressCodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_address_container;
      ShadowLinearLayout llAddressContainer = rootView.findViewById(id);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.id.ll_create_time_container;
      LinearLayout llCreateTimeContainer = rootView.findViewById(id);
      if (llCreateTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_create_user_name_container;
      LinearLayout llCreateUserNameContainer = rootView.findViewById(id);
      if (llCreateUserNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_fee_count_container;
      LinearLayout llFeeCountContainer = rootView.findViewById(id);
      if (llFeeCountContainer == null) {
        break missingId;
      }

      id = R.id.ll_fee_info_container;
      ShadowLinearLayout llFeeInfoContainer = rootView.findViewById(id);
      if (llFeeInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_fee_unit_container;
      LinearLayout llFeeUnitContainer = rootView.findViewById(id);
      if (llFeeUnitContainer == null) {
        break missingId;
      }

      id = R.id.ll_goods_money_container;
      LinearLayout llGoodsMoneyContainer = rootView.findViewById(id);
      if (llGoodsMoneyContainer == null) {
        break missingId;
      }

      id = R.id.ll_money_container;
      LinearLayout llMoneyContainer = rootView.findViewById(id);
      if (llMoneyContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_info_container;
      ShadowLinearLayout llOrderInfoContainer = rootView.findViewById(id);
      if (llOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_no_container;
      LinearLayout llOrderNoContainer = rootView.findViewById(id);
      if (llOrderNoContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_state_container;
      LinearLayout llOrderStateContainer = rootView.findViewById(id);
      if (llOrderStateContainer == null) {
        break missingId;
      }

      id = R.id.ll_pay_count_container;
      LinearLayout llPayCountContainer = rootView.findViewById(id);
      if (llPayCountContainer == null) {
        break missingId;
      }

      id = R.id.ll_pay_time_container;
      LinearLayout llPayTimeContainer = rootView.findViewById(id);
      if (llPayTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_pay_type_container;
      LinearLayout llPayTypeContainer = rootView.findViewById(id);
      if (llPayTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_pay_unit_price_container;
      LinearLayout llPayUnitPriceContainer = rootView.findViewById(id);
      if (llPayUnitPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_photo_container;
      ShadowLinearLayout llPhotoContainer = rootView.findViewById(id);
      if (llPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ll_receive_address_container;
      LinearLayout llReceiveAddressContainer = rootView.findViewById(id);
      if (llReceiveAddressContainer == null) {
        break missingId;
      }

      id = R.id.ll_service_info_container;
      ShadowLinearLayout llServiceInfoContainer = rootView.findViewById(id);
      if (llServiceInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_service_name_container;
      LinearLayout llServiceNameContainer = rootView.findViewById(id);
      if (llServiceNameContainer == null) {
        break missingId;
      }

      id = R.id.ll_service_time_container;
      LinearLayout llServiceTimeContainer = rootView.findViewById(id);
      if (llServiceTimeContainer == null) {
        break missingId;
      }

      id = R.id.rv_address_code;
      RecyclerView rvAddressCode = rootView.findViewById(id);
      if (rvAddressCode == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address_descs;
      TextView tvAddressDescs = rootView.findViewById(id);
      if (tvAddressDescs == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = rootView.findViewById(id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_user_name;
      TextView tvCreateUserName = rootView.findViewById(id);
      if (tvCreateUserName == null) {
        break missingId;
      }

      id = R.id.tv_fee_count;
      TextView tvFeeCount = rootView.findViewById(id);
      if (tvFeeCount == null) {
        break missingId;
      }

      id = R.id.tv_fee_unit;
      TextView tvFeeUnit = rootView.findViewById(id);
      if (tvFeeUnit == null) {
        break missingId;
      }

      id = R.id.tv_goods_money;
      TextView tvGoodsMoney = rootView.findViewById(id);
      if (tvGoodsMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_pay_count;
      TextView tvPayCount = rootView.findViewById(id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_unit_price;
      TextView tvPayUnitPrice = rootView.findViewById(id);
      if (tvPayUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing id is reported before a root
      // that is not a LinearLayout; in that case this cast throws ClassCastException.
      return new DtdFragmentRecordDetailBinding((LinearLayout) rootView, llAddressCodeContainer,
          llAddressContainer, llCreateTimeContainer, llCreateUserNameContainer, llFeeCountContainer,
          llFeeInfoContainer, llFeeUnitContainer, llGoodsMoneyContainer, llMoneyContainer,
          llOrderInfoContainer, llOrderNoContainer, llOrderStateContainer, llPayCountContainer,
          llPayTimeContainer, llPayTypeContainer, llPayUnitPriceContainer, llPhotoContainer,
          llReceiveAddressContainer, llServiceInfoContainer, llServiceNameContainer,
          llServiceTimeContainer, rvAddressCode, rvPhoto, tvAddressDescs, tvAddressLabel,
          tvAddressName, tvCreateTime, tvCreateUserName, tvFeeCount, tvFeeUnit, tvGoodsMoney,
          tvMoney, tvOrderNo, tvOrderState, tvPayCount, tvPayTime, tvPayType, tvPayUnitPrice,
          tvReceiveAddress, tvServiceName, tvServiceTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/ll_address_container, so the message names the view instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying that name; the instance is never built, so no
    // partly bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
