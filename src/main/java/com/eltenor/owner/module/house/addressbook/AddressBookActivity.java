/*
 * Lets the user pick a phone contact and hands it back to the caller. initView builds the list and
 * wires the same members list into AddressBookAdapter2. initData then reads every phone row from
 * the contacts provider into that list and refreshes the adapter, so initView has to run first.
 * Typing in the filter box narrows the shown rows by name or number. Tapping a row returns that
 * HouseMember, with spaces removed from its number, under result code 1002 and closes the screen.
 */
package com.eltenor.owner.module.house.addressbook;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityHouseAddressBook")
public class AddressBookActivity extends BaseActivity {
    @BindView(R.id.address_book_re)
    RecyclerView re;
    @BindView(R.id.filter_edit)
    EditText filter_edit;
    /**
     * Shared by reference with the adapter's allMembers and displayMembers until a filter replaces
     * the displayed list.
     */
    private List<HouseMember> members = new ArrayList<>();

    private AddressBookAdapter2 adapter;
    private TitleBarBuilder titleBar;

    private RecycleViewDivider divider;

    /**
     * Loads a contact's photo, falling back to a default drawable.
     *
     * @param mContext   context used to query the contacts provider
     * @param phoneId    the raw contact id
     * @param photoIcoID drawable resource used when the contact has no photo
     * @return the contact's photo, or the default drawable
     */
    private static Bitmap loadContactPhoto(Context mContext, String phoneId, int photoIcoID) {
        // Starts empty so that a contact with no photo row falls through to the default drawable.
        byte[] imageBytes = new byte[0];

        //创建查询数据的uri
        String queryUri = "content://com.android.contacts/data";
        Uri dataUri = Uri.parse(queryUri);
        // 头像数据所在列
        String columns = "data15";
        //根据联系人的ID获取此人的头像
        String where = "raw_contact_id = ? AND mimetype ='vnd.android.cursor.item/photo'";
        // 获得内容解析者对象
        ContentResolver resolver = mContext.getContentResolver();
        //获取希望字段的内容
        Cursor cursor = resolver.query(dataUri, null, where, new String[]{phoneId}, null);
        if (cursor.moveToFirst()) {
            //获取二进制图片数据
            imageBytes = cursor.getBlob(cursor.getColumnIndex(columns));
        }
        cursor.close();
        //如果此联系人有图片设置此图片 如果没有设置默认图片
        if (imageBytes != null && imageBytes.length != 0) {
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } else {
            return BitmapFactory.decodeResource(mContext.getResources(), photoIcoID);
        }
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_address_book);
    }

    /**
     * Builds one HouseMember per phone row, so a contact with two numbers appears twice, and rows
     * arrive ordered by the primary sort key. Failures while reading are caught and reported with
     * a toast. The adapter is refreshed either way, showing whatever rows were added before the
     * failure.
     */
    protected void initData() {
        try {
            // 1.获取内容解析者
            ContentResolver resolver = getContentResolver();
            // 2.内容提供者的url地址
            Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            //查询联系人中的姓名和号码（字段）
            String columns[] = new String[]{
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // 联系人姓名
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY, // 联系人姓名用于排序
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID, // 联系人的ID
                    ContactsContract.CommonDataKinds.Phone.NUMBER // 电话号码
            };

            Cursor cursor = resolver.query(phoneUri, columns, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);

            while (cursor.moveToNext()) {
                HouseMember houseMember = new HouseMember();

                String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                houseMember.setMobile(phone);
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                houseMember.setRealName(name);

                // The url field gets this literal text, not a value read from the cursor.
                houseMember.setUrl("photo_uri");
                members.add(houseMember);
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
            showToast("读取通讯录失败");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarBuilder(this);


        // setData gives the adapter the members list itself, so rows added later by initData show
        // up after notifyDataSetChanged.
        adapter = new AddressBookAdapter2();
        adapter.setData(members, this);
        divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        re.setLayoutManager(manager);
        re.setAdapter(adapter);
        re.addItemDecoration(divider);

        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("通讯录")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddressBookActivity.this.finish();
                    }
                }).setClickListeners();
        filter_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-runs the filter on the full current text.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnItemClickListener(new AddressBookAdapter2.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The position indexes the filtered list, so the member is read from
                // displayMembers. Stripping spaces changes the shared object itself: "138 1234
                // 5678" becomes "13812345678".
                adapter.displayMembers.get(position).setMobile(adapter.displayMembers.get(position).getMobile().replace(" ", ""));
                intent.putExtra("addressBook", adapter.displayMembers.get(position));
                // The caller receives the member under the "addressBook" extra with result code
                // 1002.
                setResult(1002, intent);
                AddressBookActivity.this.finish();
            }
        });
    }
}
