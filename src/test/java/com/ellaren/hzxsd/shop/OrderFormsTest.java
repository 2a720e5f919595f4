/*
 * Drives the review, appeal and delay forms under Robolectric against a stubbed backend rule. Each
 * test registers the server's reply for an endpoint path and opens the activity with the intent
 * extras the order list would pass. It taps submit to step through each validation toast in turn,
 * then reads the request the stub recorded to check its query or body fields and the result the
 * activity set. The review form asks for an attachment root id while it opens, and openReview
 * waits for that answer before any test step. pickPicture plays the image picker's part so that
 * picture upload and deletion can be followed.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.ui.activity.EvaluateActivity;
import com.ellaren.hzxsd.ui.activity.OrderAppealActivity;
import com.ellaren.hzxsd.ui.activity.OrderTakeDelayApplyActivity;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** The forms of an order: reviewing a product (with pictures), appealing and asking for more time. */
@RunWith(RobolectricTestRunner.class)
public class OrderFormsTest {
    /**
     * The review screen asks this path while it opens; the attachRootId in the reply, att1 here,
     * is later sent with the review and with a picture deletion, as the tests check both.
     */
    private static final String ATTACH = "/app/ebusiness/ordermgr/getattachid";
    private static final String REVIEW = "/app/ebusiness/ordermgr/addevaluate";
    private static final String UPLOAD = "/app/attachmgr/addattachs/15/0";

    /**
     * JUnit builds a new test instance for each method, so each test gets its own stubbed replies
     * and recorded requests.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * Holds the fake photo files that pickPicture writes; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    @Test
    public void reviewNeedsATextAndThreeRatingsThenIsSent() throws Exception {
        // Both replies are registered before the activity is built, because openReview blocks on
        // the ATTACH request made during setup.
        backend.answer(ATTACH, "{\"statusCode\":1,\"obj\":{\"attachRootId\":\"att1\"}}");
        backend.answer(REVIEW, "{\"statusCode\":1,\"message\":\"thanks\"}");
        EvaluateActivity activity = openReview();

        // Each tap on submit shows only the toast for the first missing item, checked in the order
        // text, description stars, logistics stars, seller stars.
        tap(activity.findViewById(R.id.ev_submit));
        assertEquals("亲，请给点评价意见！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.ev_des)).setText("Lovely tea");
        tap(activity.findViewById(R.id.ev_submit));
        assertEquals("亲，请选择描述程度星级！", ShadowToast.getTextOfLatestToast());
        ((RatingBar) activity.findViewById(R.id.ev_rb_des)).setRating(5);
        tap(activity.findViewById(R.id.ev_submit));
        assertEquals("亲，请选择物流服务星级！", ShadowToast.getTextOfLatestToast());
        ((RatingBar) activity.findViewById(R.id.ev_logistics_service)).setRating(4);
        tap(activity.findViewById(R.id.ev_submit));
        assertEquals("亲，请选择卖家服务星级！", ShadowToast.getTextOfLatestToast());
        // While any item is missing, the form sends no request at all.
        assertNull(backend.sentTo(REVIEW));

        ((RatingBar) activity.findViewById(R.id.ev_send_service)).setRating(3);
        tap(activity.findViewById(R.id.ev_submit));
        backend.waitForAnswer(REVIEW);
        // The review fields travel in the request's query string rather than its body; field reads
        // one named parameter out of it.
        String query = backend.sentTo(REVIEW).path;
        // c9 comes from the salesId extra, S7 from orderId, p1 and sk1 from the ProDetail extra,
        // and 5, 4, 3 from the three rating bars set above.
        assertEquals("c9", field(query, "sellerCustId"));
        assertEquals("S7", field(query, "orderIdEval"));
        assertEquals("p1", field(query, "productId"));
        assertEquals("sk1", field(query, "skuCode"));
        assertEquals("Lovely tea", field(query, "buyerDesc"));
        assertEquals("5", field(query, "matchDescription"));
        assertEquals("4", field(query, "deliveryService"));
        assertEquals("3", field(query, "salesService"));
        assertEquals("att1", field(query, "attachId"));
        assertEquals("thanks", ShadowToast.getTextOfLatestToast());
        // Result code 200 with the product id in the result intent lets the opener tell which
        // product was reviewed.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("p1", shadowOf(activity).getResultIntent().getStringExtra("proId"));
    }

    @Test
    public void reviewPicturesAreUploadedRemovedOnRefusalAndDeleted() throws Exception {
        backend.answer(ATTACH, "{\"statusCode\":1,\"obj\":{\"attachRootId\":\"att1\"}}");
        // The first upload is answered with statusCode 0, so the first picked picture is refused.
        backend.answer(UPLOAD, "{\"statusCode\":0}");
        backend.answer("/app/attachmgr/deleteattach", "{\"statusCode\":1}");
        EvaluateActivity activity = openReview();
        GridView grid = activity.findViewById(R.id.ev_upload_grid);
        // The single starting cell is the add cell, which pickPicture taps as the grid's last
        // child.
        assertEquals(1, grid.getAdapter().getCount());

        // A refused upload takes the picture off again.
        pickPicture(activity);
        // A count of 1 waits for the first upload request to be answered.
        Screens.await(backend, UPLOAD, 1);
        assertEquals("上传图片失败", ShadowToast.getTextOfLatestToast());
        // Back to one cell: the refused picture was taken off the grid again.
        assertEquals(1, grid.getAdapter().getCount());

        // Registering the path again gives a new reply, so the second pick is accepted.
        backend.answer(UPLOAD, "{\"statusCode\":1}");
        pickPicture(activity);
        Screens.await(backend, UPLOAD, 2);
        assertEquals("上传图片成功", ShadowToast.getTextOfLatestToast());
        // Two cells: the accepted picture plus the add cell.
        assertEquals(2, grid.getAdapter().getCount());

        // Its delete mark asks the server and takes it off the grid.
        layout(activity.getWindow().getDecorView());
        tap(grid.getChildAt(0).findViewById(R.id.iui_delete));
        backend.waitForAnswer("/app/attachmgr/deleteattach");
        // The deletion carries the attachment root id in the request body, whereas the review
        // carries it in the query.
        assertEquals("att1", field(backend.sentTo("/app/attachmgr/deleteattach").body, "attachRootId"));
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void appealNeedsAReasonAndShowsARefusal() throws Exception {
        String path = "/app/ebusiness/ordermgr/saveorderappeal";
        // The first answer is a refusal with a message, to show that the form stays open.
        backend.answer(path, "{\"statusCode\":0,\"message\":\"appeal window closed\"}");
        // As the order list's appeal button opens it.
        OrderAppealActivity activity = Robolectric.buildActivity(OrderAppealActivity.class,
                new Intent().putExtra("orderId", "S7")).setup().get();

        tap(activity.findViewById(R.id.oa_submit));
        assertEquals("请输入申诉理由！", ShadowToast.getTextOfLatestToast());
        // Without a reason nothing is sent.
        assertNull(backend.sentTo(path));
        ((EditText) activity.findViewById(R.id.oa_desc)).setText("Never arrived");
        tap(activity.findViewById(R.id.oa_submit));
        backend.waitForAnswer(path);
        // orderId comes from the intent extra and appealRemark from the typed text.
        assertEquals("S7", field(backend.sentTo(path).path, "orderId"));
        assertEquals("Never arrived", field(backend.sentTo(path).path, "appealRemark"));
        assertEquals("appeal window closed", ShadowToast.getTextOfLatestToast());
        // A refused appeal shows the server's message and keeps the form open for another try.
        assertFalse(activity.isFinishing());

        // The second submit reuses the reason typed before; await waits for the second request,
        // since sentTo already holds the first.
        backend.answer(path, "{\"statusCode\":1}");
        tap(activity.findViewById(R.id.oa_submit));
        Screens.await(backend, path, 2);
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void delayedTakingNeedsAReasonAndIsSentWithTheSeller() throws Exception {
        String path = "/app/ebusiness/ordermgr/latesignapply";
        // Success is registered up front, so the first valid submit closes the form.
        backend.answer(path, "{\"statusCode\":1}");
        // As the order list's delay button opens it.
        OrderTakeDelayApplyActivity activity = Robolectric.buildActivity(OrderTakeDelayApplyActivity.class,
                new Intent().putExtra("orderId", "S7").putExtra("salesId", "c9")).setup().get();

        tap(activity.findViewById(R.id.otda_submit));
        assertEquals("请输入申请理由！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.otda_desc)).setText("Travelling");
        tap(activity.findViewById(R.id.otda_submit));
        backend.waitForAnswer(path);
        String query = backend.sentTo(path).path;
        assertEquals("S7", field(query, "orderId"));
        // The salesId extra is sent under the parameter name saleCustId.
        assertEquals("c9", field(query, "saleCustId"));
        assertEquals("Travelling", field(query, "applyRemark"));
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private EvaluateActivity openReview() throws InterruptedException {
        // Gson fills only the listed fields of ProDetail; the object goes in as the proInfo extra,
        // which OrderListTest reads back as a Serializable.
        ProDetail product = new Gson().fromJson("{\"productId\":\"p1\",\"salesType\":\"1\",\"skuCode\":\"sk1\","
                + "\"productName\":\"Tea\"}", ProDetail.class);
        // As the order list's review button opens it.
        Intent intent = new Intent().putExtra("proInfo", product).putExtra("orderId", "S7").putExtra("salesId", "c9");
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, intent).setup().get();
        // Waits for the attachment id request made during setup, so every later request can carry
        // att1.
        backend.waitForAnswer(ATTACH);
        // Lays out the window so the grid's cells exist before any tap.
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /** Taps the add cell, chooses the album and hands back a picture as the picker does. */
    private void pickPicture(EvaluateActivity activity) throws Exception {
        // The grid's children follow the adapter only after a layout pass, so this runs before
        // each pick.
        layout(activity.getWindow().getDecorView());
        GridView grid = activity.findViewById(R.id.ev_upload_grid);
        // The last child is the add cell; tapping its image opens a dialog listing the ways to get
        // a picture.
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iui_image));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dlc_list);
        // Item 1 of the dialog is the album, which starts ImageGridActivity as the next assertion
        // checks.
        shadowOf(choices).performItemClick(1);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // Gives the picked picture a real, non-empty file on disk.
        File photo = files.newFile();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // receiveResult matches the picker intent to the request code it was started with and
        // calls onActivityResult with result code 1004 and the chosen items under
        // extra_result_items.
        shadowOf(activity).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", items));
    }
}
