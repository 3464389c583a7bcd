/*
 * Builds one ContentProviderOperation batch that creates a raw contact and attaches name, phone,
 * organization, email and postal rows to it, then applies the whole batch through the Contacts
 * provider in one call. Each data row comes from data(), which points its RAW_CONTACT_ID back at
 * the result of the first operation, so the raw-contact insert must stay at index 0. Empty card
 * fields add no row, and a provider failure or a missing permission becomes a false return.
 */
package com.welrozo.yangxm.Utils;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.text.TextUtils;
import android.util.Log;

import com.welrozo.yangxm.Bean.Contacter;

import java.util.ArrayList;

/**
 * 把名片存入手机通讯录（需要 WRITE_CONTACTS 权限）。
 */
public class SystemIst {

    private static final String TAG = "SystemIst";

    private final Context context;

    public SystemIst(Context context) {
        this.context = context;
    }

    /**
     * 按导入通讯录接口返回的名片新建一个联系人：姓名、手机、公司和职位、邮箱、地址，空的项不写。
     * 没有名片数据、姓名和手机都为空、或者写入失败（如没有权限）时返回 false。
     */
    public boolean insert1(Contacter contacter) {
        if (contacter == null || contacter.getAppendData() == null) {
            return false;
        }
        Contacter.AppendDataBean card = contacter.getAppendData();
        String name = card.getNick_name();
        String mobile = card.getMobile();
        // Either a name or a mobile number is enough; a card with only a company or an email is
        // rejected.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(mobile)) {
            return false;
        }
        // Rows are added in a fixed order after the raw contact; inserting anything before it
        // would shift the back reference in data() to the wrong result.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // 先建一个不属于任何账户的原始联系人，下面的数据行都引用它（第 0 个操作的结果）
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null)
                .build());
        if (!TextUtils.isEmpty(name)) {
            ops.add(data(StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(StructuredName.DISPLAY_NAME, name)
                    .build());
        }
        if (!TextUtils.isEmpty(mobile)) {
            ops.add(data(Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, mobile)
                    .withValue(Phone.TYPE, Phone.TYPE_MOBILE)
                    .build());
        }
        // One organization row carries both fields, so it is written when either is non-empty, and
        // the other field is stored as the card holds it.
        if (!TextUtils.isEmpty(card.getCompany()) || !TextUtils.isEmpty(card.getPosition_name())) {
            ops.add(data(Organization.CONTENT_ITEM_TYPE)
                    .withValue(Organization.COMPANY, card.getCompany())
                    .withValue(Organization.TITLE, card.getPosition_name())
                    .withValue(Organization.TYPE, Organization.TYPE_WORK)
                    .build());
        }
        if (!TextUtils.isEmpty(card.getEmail())) {
            ops.add(data(Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, card.getEmail())
                    .withValue(Email.TYPE, Email.TYPE_WORK)
                    .build());
        }
        if (!TextUtils.isEmpty(card.getAddress())) {
            ops.add(data(StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(StructuredPostal.FORMATTED_ADDRESS, card.getAddress())
                    .withValue(StructuredPostal.TYPE, StructuredPostal.TYPE_WORK)
                    .build());
        }
        try {
            // The provider runs the operations in list order, which lets each back reference
            // resolve to the raw contact inserted first.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            return true;
        } catch (RemoteException | OperationApplicationException | SecurityException e) {
            Log.e(TAG, "写入通讯录失败", e);
            return false;
        }
    }

    //一条数据行，挂在本次新建的原始联系人下
    private static ContentProviderOperation.Builder data(String mimeType) {
        // Index 0 is the raw-contact insert in insert1, whose returned URI supplies the new row
        // id.
        return ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, mimeType);
    }
}
