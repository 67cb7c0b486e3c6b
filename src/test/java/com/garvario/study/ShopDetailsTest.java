/*
 * Checks the shop-detail, shop-photo, teacher and course-list screens. Each screen is started with
 * extras through helpers from DetailsScreens, and the test checks what it shows from the backend's
 * data. Rows and buttons are then clicked, and the intent each one starts is examined or opened as
 * the next screen. Map navigation is checked twice: first with no map app installed, then after
 * installMap registers the package.
 */
package com.garvario.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.garvario.study.activity.NewJgAndClassDetails.JGPhotosActivity;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgClassDetailsActivity;
import com.garvario.study.activity.NewJgAndClassDetails.NewJgDetailsActivity;
import com.garvario.study.activity.NewJgAndClassDetails.NewTeacherDetailsActivity;
import com.garvario.study.activity.homePage.ClassDetailsActivity;
import com.garvario.study.activity.homePage.JiGouDetailsActivity;
import com.garvario.study.activity.homePage.SeeBigpicActivity;
import com.garvario.study.activity.studyCenter.AllClassActivity;
import com.garvario.study.utils.ShareRrefenceHelp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShopDetailsTest extends DetailsScreens {

    @Test
    public void shopDetailsShowTheShopItsCoursesAndTeachersAndNavigate() throws Exception {
        login("13900050011");
        forgetPlace();
        NewJgDetailsActivity screen = start(NewJgDetailsActivity.class, "id", SHOP1);
        // Only the name is waited for; score and photo count are asserted right after, so they
        // must be filled by the same answer.
        waitFor(() -> text(screen, R.id.tv_jgName).equals("北辰学堂"));
        assertEquals("4.8", text(screen, R.id.tv_jgScore));
        assertEquals("3", text(screen, R.id.tv_photosNumber));
        row(screen, R.id.rcl_jgClassList, 2, 1).performClick();
        assertEquals(NewJgClassDetailsActivity.class.getName(), next(screen).getComponent().getClassName());

        row(screen, R.id.rcl_jgTeacherList, 2, 0).performClick();
        // The intent started by the teacher row is opened as the teacher screen, whose name, years
        // of teaching and subject come from the data.
        NewTeacherDetailsActivity teacher = open(next(screen));
        assertEquals("王雅静", text(teacher, R.id.tv_teachName));
        assertEquals("教龄8年", text(teacher, R.id.tv_teachYear));
        assertEquals("所授科目：语文", text(teacher, R.id.tv_teachSubject));

        // With no map app installed the address click only gives a toast. After installMap, the
        // navigation intent targets that package and its data carries the destination coordinates.
        click(screen, R.id.tv_jgAddress);
        assertEquals("您未安装高德地图，请先安装", toast());
        installMap("com.autonavi.minimap");
        click(screen, R.id.tv_jgAddress);
        Intent navigate = next(screen);
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        assertTrue(navigate.getDataString().contains("dlat=39.925&dlon=116.417"));
    }

    @Test
    public void shopPhotosOpenOnePictureFullSize() throws Exception {
        login("13900050012");
        NewJgDetailsActivity shop = start(NewJgDetailsActivity.class, "id", SHOP1);
        click(shop, R.id.lly_jgPhotos);
        JGPhotosActivity photos = open(next(shop));
        row(photos, R.id.rcl_jgPhotos, 3, 1).performClick();
        Intent big = next(photos);
        // The clicked photo's file name travels in the class_pic extra; the full-size screen must
        // then load a drawable from it.
        assertEquals("album1-2.png", big.getStringExtra("class_pic"));
        SeeBigpicActivity picture = open(big);
        waitFor(() -> ((ImageView) picture.findViewById(R.id.ziv_pic)).getDrawable() != null);
    }

    @Test
    public void unknownShopShowsTheServersMessage() {
        login("13900050013");
        // An id with no shop in the data makes the screen toast the server's message.
        start(NewJgDetailsActivity.class, "id", "5a1f0c1e-0001-4b6e-9c1a-0000000000ff");
        waitFor(() -> "机构不存在".equals(toast()));
    }

    @Test
    public void tabbedShopDetailsShowTheShopAndItsCourses() throws Exception {
        login("13900050014");
        forgetPlace();
        // The coordinates are saved in preferences before the screen starts; the navigation data
        // asserted below carries the same 39.925 and 116.417.
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "jigou_Lon", "116.417");
        ShareRrefenceHelp.putString(RuntimeEnvironment.getApplication(), "jigou_Lat", "39.925");
        JiGouDetailsActivity screen = start(JiGouDetailsActivity.class, "id", SHOP1, "jigou_introduce", "语数外同步辅导",
                "jigou_address", "东四北大街107号");
        waitFor(() -> text(screen, R.id.tv_jigou_name).equals("北辰学堂"));
        assertEquals("4.8", text(screen, R.id.tv_home_fen));
        // The introduction shown is the one passed as the jigou_introduce extra.
        assertEquals("语数外同步辅导", text(screen, R.id.tv_jieshao_msg));
        click(screen, R.id.ib_jigou_daohang);
        assertEquals("您未安装高德地图，请先安装", toast());
        installMap("com.autonavi.minimap");
        click(screen, R.id.ib_jigou_daohang);
        assertTrue(next(screen).getDataString().contains("study&dlat=39.925&dlon=116.417"));
        row(screen, R.id.rcl_jigou_class, 2, 0).performClick();
        Intent course = next(screen);
        assertEquals(ClassDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The class_id extra of the started course intent must name a record in the courses data.
        assertNotNull(record("courses", "id", course.getStringExtra("class_id")));
    }

    @Test
    public void allCoursesOfAShopOpenTheChosenCourse() {
        login("13900050015");
        AllClassActivity screen = start(AllClassActivity.class, "shop_id", SHOP1);
        row(screen, R.id.rcl_all_class, 2, 1).performClick();
        Intent course = next(screen);
        // The chosen course must belong to SHOP1, and the shop's name travels along in the
        // shop_name extra.
        assertEquals(SHOP1, record("courses", "id", course.getStringExtra("class_id")).get("shopId").getAsString());
        assertEquals("北辰学堂", course.getStringExtra("shop_name"));
    }
}
