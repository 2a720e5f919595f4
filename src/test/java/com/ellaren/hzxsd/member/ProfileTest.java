/*
 * Tests the personal data screen and the real-name verification screen against answers set on the
 * Backend rule. The profile screen loads PROFILE, fills its fields, switches to editing through
 * the top right button, validates the email and the age, and then saves with SAVE_PROFILE; picking
 * an avatar through the image picker leads to an upload. The verification screen loads DETAIL,
 * shows its status, opens two agreement pages whose texts come from that answer, and saves through
 * a confirm dialog with SAVE_DETAIL, after which DETAIL is loaded again. The helpers build the
 * DETAIL answer, answer the confirm dialog and fake the picker's result.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.choose;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.idle300;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static com.ellaren.hzxsd.member.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.MarketEntryAgreementActivity;
import com.ellaren.hzxsd.ui.activity.PersonalDataActivity;
import com.ellaren.hzxsd.ui.activity.RealNameAuthenticationActivity;
import com.ellaren.hzxsd.ui.activity.RiskDisclosureActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** The member's own data: the profile with its avatar, and the real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PROFILE = "/app/userinfomgr/appuserinfo";
    private static final String SAVE_PROFILE = "/app/userinfomgr/appmodifyuserinfo";
    private static final String UPLOAD = "/app/attachmgr/uploadcredentials";
    private static final String DETAIL = "/app/userinfomgr/getuserinfodetail";
    private static final String SAVE_DETAIL = "/app/userinfomgr/updateuserinfo";

    @Rule
    public Backend backend = new Backend();
    /**
     * Holds the picture file passed to the avatar upload; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void start() {
        Ui.reset();
    }

    @Test
    public void profileIsShownEditedAndSaved() throws Exception {
        // A sex of 2 checks the second choice box, and image is the id that is saved back
        // unchanged.
        backend.answer(PROFILE, "{\"statusCode\":1,\"filePath\":\"https://img.example/a.png\",\"userInfoViewVo\":"
                + "{\"nickname\":\"Ann\",\"age\":\"30\",\"cellphone\":\"13812345678\",\"email\":\"ann@example.com\","
                + "\"sex\":\"2\",\"image\":\"img-1\"}}");
        ActivityController<PersonalDataActivity> controller = Robolectric.buildActivity(PersonalDataActivity.class)
                .setup();
        PersonalDataActivity activity = controller.get();
        backend.waitForAnswer(PROFILE);
        assertEquals("Ann", text(activity, R.id.p_input_name));
        assertEquals("30", text(activity, R.id.p_input_year));
        assertEquals("13812345678", text(activity, R.id.p_input_phone));
        assertEquals("ann@example.com", text(activity, R.id.c_you));
        assertTrue(((CheckBox) activity.findViewById(R.id.p_choose2)).isChecked());
        // The submit button stays hidden until the top right button switches the screen to
        // editing.
        assertEquals(View.GONE, activity.findViewById(R.id.submit).getVisibility());

        click(activity, R.id.top_right_tv);
        assertEquals("完成", text(activity, R.id.top_right_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.submit).getVisibility());
        type(activity, R.id.p_input_name, "Annie");
        click(activity, R.id.p_choose1);
        // annie@ has nothing after the at sign and is refused with the email toast.
        type(activity, R.id.c_you, "annie@");
        click(activity, R.id.submit);
        assertEquals("邮箱格式有误，请重新填写", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.c_you, "annie@example.com");
        // An age of 1000 fails the age check, while 31 passes later; as long as any check fails,
        // nothing is saved.
        type(activity, R.id.p_input_year, "1000");
        click(activity, R.id.submit);
        assertEquals("请输入你的真实年龄", ShadowToast.getTextOfLatestToast());
        idle300();
        assertNull(backend.sentTo(SAVE_PROFILE));

        backend.answer(SAVE_PROFILE, "{\"statusCode\":1,\"message\":\"ok\"}");
        type(activity, R.id.p_input_year, "31");
        click(activity, R.id.submit);
        Backend.waitFor(activity::isFinishing);
        BackendServer.Received saved = backend.sentTo(SAVE_PROFILE);
        assertEquals("Annie", field(saved, "nickname"));
        assertEquals("31", field(saved, "age"));
        // The phone was never edited, so it goes out as loaded; the sex of 1 comes from the first
        // choice box clicked above.
        assertEquals("13812345678", field(saved, "cellphone"));
        assertEquals("annie@example.com", field(saved, "email"));
        assertEquals("1", field(saved, "sex"));
        assertEquals("img-1", field(saved, "image"));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // The member centre reloads on 200.
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void aRefusedSaveShowsTheMessageAndAPickedAvatarIsUploaded() throws Exception {
        backend.answer(PROFILE, "{\"statusCode\":1,\"userInfoViewVo\":{\"nickname\":\"Ann\",\"age\":\"30\","
                + "\"cellphone\":\"13812345678\",\"email\":\"ann@example.com\",\"sex\":\"1\",\"image\":\"img-1\"}}");
        // The save answer is set before the screen starts; submitting without edits sends the
        // loaded data, and a statusCode of 0 keeps the screen open with the message.
        backend.answer(SAVE_PROFILE, "{\"statusCode\":0,\"message\":\"nickname taken\"}");
        PersonalDataActivity activity = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        backend.waitForAnswer(PROFILE);
        click(activity, R.id.top_right_tv);
        click(activity, R.id.submit);
        backend.waitForAnswer(SAVE_PROFILE);
        assertEquals("nickname taken", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The avatar: the album, one picture, uploaded under the profile's image id.
        backend.answer(UPLOAD, "{\"statusCode\":200,\"obj\":\"upload/b.png\"}");
        click(activity, R.id.p_head);
        choose(1);
        Intent picker = started(activity);
        // The avatar click leads to the picker's grid screen, and its result is then delivered by
        // hand with the picker's item result code.
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, picked());
        backend.waitForAnswer(UPLOAD);
        // The picture goes out as a POST, and a statusCode of 200 on this endpoint counts as
        // success.
        assertEquals("POST", backend.sentTo(UPLOAD).method);
        assertEquals("上传图片成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameDataIsShownAndSubmitted() throws Exception {
        // An infoAuth of 2 gives the status text asserted below.
        backend.answer(DETAIL, detail("2"));
        RealNameAuthenticationActivity activity = Robolectric.buildActivity(RealNameAuthenticationActivity.class)
                .setup().get();
        backend.waitForAnswer(DETAIL);
        assertEquals("u1", text(activity, R.id.m_user_coding));
        assertEquals("p1", text(activity, R.id.m_recommender_coding));
        assertEquals("13812345678", text(activity, R.id.m_cell_phone_number));
        assertEquals("Ann Lee", text(activity, R.id.m_name));
        assertEquals("1 River Road", text(activity, R.id.m_address));
        assertEquals("110101199001011234", text(activity, R.id.m_id_number));
        assertEquals("状态： 认证未通过", text(activity, R.id.m_authentication_status));

        // The agreement pages get their text as the content extra, taken from the DETAIL answer:
        // agreement goes to the risk page and resAgreement to the entry page.
        click(activity, R.id.m_risk_tips);
        Intent risk = started(activity);
        assertEquals(RiskDisclosureActivity.class.getName(), risk.getComponent().getClassName());
        assertEquals("risk text", risk.getStringExtra("content"));
        click(activity, R.id.m_market_entry_agreement);
        Intent entry = started(activity);
        assertEquals(MarketEntryAgreementActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("entry rules", entry.getStringExtra("content"));

        // Seventeen characters are refused; the eighteen-character number below, ending in X,
        // passes.
        type(activity, R.id.m_id_number, "11010119900101123");
        confirmSave(activity);
        assertEquals("请输入正确的身份证号码！", ShadowToast.getTextOfLatestToast());
        idle300();
        assertNull(backend.sentTo(SAVE_DETAIL));

        backend.answer(SAVE_DETAIL, "{\"statusCode\":1,\"message\":\"ok\"}");
        // The load that follows the save gets an infoAuth of 0, which puts the screen under
        // review.
        backend.answer(DETAIL, detail("0"));
        type(activity, R.id.m_id_number, "11010119900101123X");
        confirmSave(activity);
        await(backend, DETAIL, 2);
        BackendServer.Received saved = backend.sentTo(SAVE_DETAIL);
        assertEquals("Ann Lee", field(saved, "custName"));
        assertEquals("1 River Road", field(saved, "companyAddress"));
        assertEquals("11010119900101123X", field(saved, "personCode"));
        assertEquals("13812345678", field(saved, "checkphone"));
        // a1 and a2 are the personAttachId and personOutAttachId of the loaded answer, and
        // infoAuth is sent back as loaded, 2.
        assertEquals("a1", field(saved, "personAttach"));
        assertEquals("a2", field(saved, "personOutAttach"));
        assertEquals("2", field(saved, "infoAuth"));
        assertEquals("ann@example.com", field(saved, "email"));
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // Reloaded: now under review, and no more changes are taken.
        assertEquals("状态： 资料认证中", text(activity, R.id.m_authentication_status));
        confirmSave(activity);
        assertEquals("您的资料正在认证中，不能修改资料！", ShadowToast.getTextOfLatestToast());
        idle300();
        // Only one of the three confirms reached the server: the first was stopped by the id check
        // and the third by the review state.
        assertEquals(1, backend.sentAll(SAVE_DETAIL).size());
    }

    @Test
    public void aRefusedRealNameLoadAndSaveShowTheMessage() throws Exception {
        // After a refused load the test types the name, the address and a valid eighteen-character
        // id itself, so the save passes the screen's checks and reaches the server.
        backend.answer(DETAIL, "{\"statusCode\":0,\"message\":\"please sign in\"}");
        RealNameAuthenticationActivity activity = Robolectric.buildActivity(RealNameAuthenticationActivity.class)
                .setup().get();
        backend.waitForAnswer(DETAIL);
        assertEquals("please sign in", ShadowToast.getTextOfLatestToast());

        backend.answer(SAVE_DETAIL, "{\"statusCode\":0,\"message\":\"id card already used\"}");
        type(activity, R.id.m_name, "Ann Lee");
        type(activity, R.id.m_address, "1 River Road");
        type(activity, R.id.m_id_number, "110101199001011234");
        confirmSave(activity);
        backend.waitForAnswer(SAVE_DETAIL);
        assertEquals("id card already used", ShadowToast.getTextOfLatestToast());
    }

    /** The save button's "submit?" question, answered yes. */
    private static void confirmSave(RealNameAuthenticationActivity activity) {
        click(activity, R.id.top_right_tv);
        // The latest dialog is the one the save button just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the positive button queued on the main looper, so their toasts exist
        // before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String detail(String infoAuth) {
        // Builds the DETAIL answer with the fields the screen and its save use; only infoAuth
        // varies, personAttach holds one file and personOutAttach is an empty list.
        return "{\"statusCode\":1,\"obj\":{\"imgUrl\":\"https://img.example/\",\"resAgreement\":\"entry rules\","
                + "\"agreement\":\"risk text\",\"personAttachId\":\"a1\",\"personOutAttachId\":\"a2\","
                + "\"personAttach\":[{\"filePath\":\"front.png\"}],\"personOutAttach\":[],"
                + "\"userInfoViewVo\":{\"userId\":\"u1\",\"parentUserId\":\"p1\",\"cellphone\":\"13812345678\"},"
                + "\"company\":{\"custName\":\"Ann Lee\",\"companyAddress\":\"1 River Road\",\"email\":\"ann@example.com\","
                + "\"personCode\":\"110101199001011234\",\"infoAuth\":\"" + infoAuth + "\",\"authDate\":\"2020-01-01\","
                + "\"priseLongTerm\":\"1\",\"custType\":\"2\",\"custState\":\"1\"}}}";
    }

    /** What the picker hands back: one picture from storage. */
    private Intent picked() throws Exception {
        File file = folder.newFile("picked.png");
        // A real 40 by 30 PNG is written, so the file the item points to exists and can be read
        // for the upload.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        ImageItem item = new ImageItem();
        item.path = file.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The list goes in under the picker's result key, and receiveResult delivers this intent
        // to the screen.
        return new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
    }
}
