/*
 * Collects a shop's audit details (contact name, address, shop name, region and a business licence
 * photo) and submits them through RegisterPresenter, with results returning through the
 * RegisterContract.View2 callbacks. On submit, validateForm checks the fields. If licensePath is
 * empty, the chosen image is uploaded first and onImageUploaded then submits; otherwise the
 * submission goes straight out. The region is picked level by level in a DialogView: each tap
 * stores the province, then the city, then the area, and loads that id's children, and an empty
 * child list closes the dialog and shows the combined region. When launched with "failuredata",
 * the form is prefilled from the earlier audit, including the existing licence path.
 */
package com.veldevia.b2b.ui.registeredandlogin;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.veldevia.b2b.R;
import com.veldevia.b2b.bean.AddressInfo;
import com.veldevia.b2b.bean.AuditStatusInfo;
import com.veldevia.b2b.bean.Model;
import com.veldevia.b2b.bean.UploadImage;
import com.veldevia.b2b.databinding.ActivityAuditBinding;
import com.veldevia.b2b.widgets.DialogView;
import com.veldevia.b2b.widgets.dialog.SelectDialog;
import com.veldevia.base.adapter.AddressListAdapter;
import com.veldevia.base.adapter.ViewHolder;
import com.veldevia.base.base.BaseActivity;
import com.veldevia.base.base.Presenter;
import com.veldevia.base.dialog.CommonDialog;
import com.veldevia.base.image.ImageLoad;
import com.veldevia.base.permission.PermissionRequest;
import com.veldevia.base.permission.annotation.OnNeverAskAgain;
import com.veldevia.base.permission.annotation.OnPermissionGranted;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.imageloader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AuditActivity extends BaseActivity implements RegisterContract.View2 {
    /**
     * Backing list for addressAdapter; onAddressesLoaded replaces its contents with each level
     * fetched.
     */
    private List<AddressInfo> addresses = new ArrayList<>();
    private ActivityAuditBinding binding;
    private String accountId;
    private DialogView addressDialog;
    private AddressListAdapter<AddressInfo> addressAdapter;
    private String cityName, cityCode, provinceName, provinceCode, areaName, areaCode;
    /**
     * Request code handed to startContactPick once contacts permission 99 is granted.
     */
    private int contactsRequestCode;
    /**
     * Server path of the uploaded licence. Empty or null means the selected image must be uploaded
     * on submit. Picking a new image clears it.
     */
    private String licensePath;
    private String contactName, address, companyName;
    /**
     * Picker result; only the first item is ever shown or uploaded.
     */
    ArrayList<ImageItem> selectedImages = null;
    private CommonDialog exitDialog;
    private AuditStatusInfo auditStatusInfo;

    /**
     * Opens the system contact picker; the chosen contact comes back to onActivityResult under the
     * given request code.
     */
    private void startContactPick(int contactsRequest) {
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_PICK, uri);
        startActivityForResult(intent, contactsRequest);
    }

    /**
     * Returns {name, phone} for the picked contact, with the number stripped of spaces and
     * hyphens, so "138 0013-8000" becomes "13800138000". It returns null when the contact query
     * gives no cursor; the phone stays null when the phone query gives none.
     */
    private String[] readContact(Uri contactData) {

        String[] cols = {
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID
        };
        String[] results = null;
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(
                contactData,          // The content URI of the picked contact
                null,       // The columns to return for each row
                null,    // Selection criteria
                null,              // Selection arguments
                null);

        if (cur != null) {

            // Only the first row of the picked contact is read.
            cur.moveToFirst();
            String phoneNumber = null;
            String PhoneId = null;
            String name = cur.getString(cur.getColumnIndex(cols[0])); // 获取用户名
            PhoneId = cur.getString(cur.getColumnIndex(cols[1])); // 获取用户名的ID
            results = new String[]{name, phoneNumber};
            // Second query on the phone table, filtered by the contact's id; only its first number
            // is used.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id=" + PhoneId, null, null);
            if (phone != null) {
                int PhoneIndex;
                phone.moveToFirst();
                PhoneIndex = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                phoneNumber = phone.getString(PhoneIndex).trim().replace(" ", "").replace("-", "");
                results = new String[]{name, phoneNumber};
            }
            phone.close();
            cur.close();
        }

        return results;
    }


    /**
     * Single selection with no crop, so a picker result holds one image, and the camera tile lets
     * the user shoot the licence directly.
     */
    private void initImagePicker() {

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);

    }

    /**
     * Position 0 opens the grid with "TAKE" set, and position 1 opens the plain grid; both use
     * request code 100, which onActivityResult reads. The dialog is not shown if the activity is
     * already finishing.
     */
    private SelectDialog showPhotoChooser() {

        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                new SelectDialog.ItemClickListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(AuditActivity.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true);

                                startActivityForResult(intent, 100);
                                break;
                            case 1:
                                Intent intent1 = new Intent(AuditActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent1, 100);
                                break;
                            default:
                                break;
                        }
                    }
                });
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audit);
        initImagePicker();
    }

    @Override
    public void onImageUploaded(Model<UploadImage> model) {
        // Stored before submitting, so if the submission fails, a later tap on submit reuses this
        // path without uploading again.
        licensePath = model.data.getPath();
        if (!TextUtils.isEmpty(accountId) && (model != null)) {
            // Disabled to block duplicate submissions until showMessage re-enables it on an error
            // message.
            binding.comit.setEnabled(false);
            ((RegisterPresenter) presenter).submitAudit(accountId, "", contactName, address, companyName, licensePath, cityName, cityCode, provinceName, provinceCode, areaName, areaCode);
        }
    }

    @Override
    public void onAddressesLoaded(List<AddressInfo> addressInfos) {
        // An empty list means the deepest level has been reached: the dialog closes and the field
        // shows province, city and area names joined with no separator.
        if ((addressInfos.size() == 0) && addressDialog != null) {
            addressDialog.dismissDialog();
            binding.cet5.setText(provinceName + cityName + areaName);
        }
        addresses.clear();
        addresses.addAll(addressInfos);
        // The adapter is re-attached each time so the dialog redraws with the new level's entries.
        addressDialog.setsetAdapter(addressAdapter);
    }

    @Override
    public void showMessage(String message) {
        // Presenter errors arrive here, so the submit button becomes usable again after a failed
        // upload or submit.
        binding.comit.setEnabled(true);
        super.showMessage(message);
    }


    @Override
    protected void initData() {

        //提交审核资料信息
        binding.comit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field values are read on each tap and kept in fields, because onImageUploaded
                // submits them later.
                contactName = binding.cetName.getEtText();
                address = binding.cetAddress.getEtText();
                companyName = binding.cetShopname.getEtText();
                String region = binding.cet5.getText().toString().trim();
                //验证基本的数据
                if (((RegisterPresenter) presenter).validateForm(contactName, "", address, companyName, region)) {
                    //尚未上传营业执照时先上传图片
                    if (TextUtils.isEmpty(licensePath)) {
                        // Upload first; submission then continues from onImageUploaded.
                        if (selectedImages != null) {
                            ((RegisterPresenter) presenter).uploadImage(new File(selectedImages.get(0).path));
                        } else {
                            showToast("请选择营业执照照片");
                        }
                    } else if (!TextUtils.isEmpty(accountId)) {
                        // Licence already on the server (prefilled or uploaded earlier), so submit
                        // directly.
                        binding.comit.setEnabled(false);
                        ((RegisterPresenter) presenter).submitAudit(accountId, "", contactName, address,
                                companyName, licensePath, cityName, cityCode, provinceName, provinceCode, areaName, areaCode);
                    }
                }
            }
        });


        // Tapping the region clears all six names and codes so the choice restarts at province
        // level; "0" loads the top level, and a new dialog is built each time.
        binding.cet5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //level：0
                cityName = "";
                cityCode = "";
                areaName = "";
                areaCode = "";
                provinceName = "";
                provinceCode = "";
                binding.cet5.setText("");
                ((RegisterPresenter) presenter).loadAddresses("0");
                addressDialog = new DialogView(AuditActivity.this);
                addressDialog.showDialog(AuditActivity.this);
            }
        });
        //限制输入字符为中文
        binding.cetName.setChineseListion();
        binding.llImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoChooser();
            }
        });
    }


    @Override
    protected void initListeners() {
        // "accountid" is needed for any submission; "failuredata" is present only when redoing a
        // rejected audit.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountId = bundle.getString("accountid");
            auditStatusInfo = (AuditStatusInfo) bundle.getSerializable("failuredata");
        }
        //审核失败，重新填写资料
        if (auditStatusInfo != null) {
            // Keeping the earlier licence path means resubmission skips the upload unless a new
            // image is picked.
            licensePath = auditStatusInfo.getTripleLicense();
            ImageLoad.loadImage(this, binding.ivUploadImg, licensePath);
            binding.cetShopname.setText(auditStatusInfo.getName());
            binding.cet5.setText(auditStatusInfo.getProviceName() + auditStatusInfo.getCityName() + auditStatusInfo.getAreaName());
            binding.cetName.setText(auditStatusInfo.getLinkName());
            binding.cetAddress.setText(auditStatusInfo.getAddress());
            provinceCode = auditStatusInfo.getProviceCode();
            cityCode = auditStatusInfo.getCityCode();
            areaCode = auditStatusInfo.getAreaCode();
            provinceName = auditStatusInfo.getProviceName();
            cityName = auditStatusInfo.getCityName();
            areaName = auditStatusInfo.getAreaName();
        }
        // Created here over the shared addresses list, which onAddressesLoaded refills for each
        // level.
        addressAdapter = new AddressListAdapter<AddressInfo>(this, R.layout.item_addresslist, addresses) {
            @Override
            protected void convert(ViewHolder holder, AddressInfo addressinfo, int position) {
                holder.setText(R.id.id_item_list_title, addressinfo.getValue());
                final String id = addressinfo.getId();
                final String value = addressinfo.getValue();
                holder.setOnClickListener(R.id.id_item_list_title, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fills the first empty level: with a province set and no city, the tap
                        // stores the city. Once all three are set, nothing is stored, but the
                        // children are still requested.
                        boolean empty = TextUtils.isEmpty(provinceName);
                        boolean empty2 = TextUtils.isEmpty(cityName);
                        boolean empty3 = TextUtils.isEmpty(areaName);
                        if (empty) {
                            provinceName = value;
                            provinceCode = id;
                        } else if (!empty && empty2) {
                            cityName = value;
                            cityCode = id;
                        } else if (!empty && !empty2 && empty3) {
                            areaName = value;
                            areaCode = id;
                        }
                        ((RegisterPresenter) presenter).loadAddresses(id);
                    }
                });
            }
        };

    }

    @Override
    public String getTitleText() {
        return getString(R.string.audit_title);
    }

    /**
     * The presenter casts in this class expect a RegisterPresenter, the type returned here.
     */
    @Override
    protected Presenter detachView() {
        return newPresenter();
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void onSubmitSuccess() {
        // A successful submission moves to the status screen and removes this form from the back
        // stack.
        openActivity(AuditStatusActivity.class);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // Result code 1004 with request 100 carries "extra_result_items", and 1005 with
            // request 101 carries "extra_image_items". Either way the new image replaces the
            // preview, and licensePath is cleared to force an upload on the next submit.
            if (resultCode == 1004) {

                if (requestCode == 100 && data != null) {
                    selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    ImageLoad.loadImageFile(this, binding.ivUploadImg, selectedImages.get(0).path);
                    binding.ivUploadImg.setLayoutParams(new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    //选取图片后代表需要重新上传，清空licensepath
                    licensePath = "";
                }
            } else if (resultCode == 1005) {
                if (requestCode == 101 && data != null) {
                    selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    ImageLoad.loadImageFile(this, binding.ivUploadImg, selectedImages.get(0).path);
                    binding.ivUploadImg.setLayoutParams(new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    //选取图片后代表需要重新上传，清空licensepath
                    licensePath = "";
                }

            } else if (requestCode == 102) {
                if (data != null) {
                    Uri contactData = data.getData();
                    readContact(contactData);
                    licensePath = "";
                }
            } else if (requestCode == 103) {
                if (data != null) {
                    Uri contactData = data.getData();
                    readContact(contactData);
                    licensePath = "";
                }
            }

        }

    }


    @Override
    public void onBackPressed() {
        // Back never closes the form directly: OK finishes the activity, and cancel only dismisses
        // the dialog.
        exitDialog = new CommonDialog(AuditActivity.this);
        exitDialog.setTitleText("提示").setMessage("您的信息尚未填写完成,退出后需要重新填写,是否确定退出.").
                setCancelText("取消").setOkText("确认").setCancelListener(new CommonDialog.DialogButtonListener() {
            @Override
            public void onButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).setOkListener(new CommonDialog.DialogButtonListener() {
            @Override
            public void onButtonClick(CommonDialog dialog) {
                finish();
            }
        }).show();

    }

    /**
     * Contacts permission (99) refused permanently: only a toast is shown, and the form stays
     * open.
     */
    @OnNeverAskAgain(requestCode = 99)
    public void onBasicPermissionFailed() {
        showToast(getString(R.string.updata_request_read_contacts));

    }

    /**
     * With permission granted, the contact picker opens using contactsRequestCode.
     */
    @OnPermissionGranted(requestCode = 99)
    public void onBasicPermissionSuccess() {
        startContactPick(contactsRequestCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the exit dialog if it is still showing, and drops the reference.
        if (exitDialog != null) {
            exitDialog.cancel();
            exitDialog = null;
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button goes through the same exit confirmation as back.
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionRequest, which calls the method annotated for code 99.
        PermissionRequest.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }
}
