package com.eltenor.owner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start host's stand-in for the phone's address book (-Dstart.contacts=name:mobile,...; else a few sample
 * contacts): Robolectric has no contacts provider, so this one answers ContactsContract's authority. Its phone rows
 * (CommonDataKinds.Phone.CONTENT_URI) give each contact's id, name, sort key and number in the columns asked, ordered
 * by name when a sort order is given; other data rows (photos) are empty.
 */
public class StartContacts extends ContentProvider {

    private static final List<String[]> contacts = new ArrayList<>();

    /** Registers the provider with the contacts given as "name:mobile,...", or the sample ones. */
    public static void place(String given) {
        contacts.clear();
        for (String contact : (given.isEmpty() ? "李四:138 0013 8001,王五:13900139002,赵六:13700137003" : given).split(",")) {
            contacts.add(contact.split(":", 2));
        }
        Robolectric.setupContentProvider(StartContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (!uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
            return cursor;
        }
        List<String[]> rows = new ArrayList<>(contacts);
        if (sortOrder != null) {
            rows.sort((a, b) -> a[0].compareTo(b[0]));
        }
        for (String[] contact : rows) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case ContactsContract.CommonDataKinds.Phone.CONTACT_ID:
                    case ContactsContract.CommonDataKinds.Phone._ID:
                        row[i] = contacts.indexOf(contact) + 1;
                        break;
                    case ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME:
                    case ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY:
                        row[i] = contact[0];
                        break;
                    case ContactsContract.CommonDataKinds.Phone.NUMBER:
                        row[i] = contact.length > 1 ? contact[1] : "";
                        break;
                    default:
                        row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
