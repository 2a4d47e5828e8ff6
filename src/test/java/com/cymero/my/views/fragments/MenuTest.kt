package com.cymero.my.views.fragments

import com.cymero.my.ClosesScreens
import com.cymero.my.goOnline
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cymero.my.GetCategoryItemsQuery
import com.cymero.my.R
import com.cymero.my.buildScreen
import com.cymero.my.data.room.AddCartEntity
import com.cymero.my.interfaces.OnSubMenuClickItemsInterface
import com.cymero.my.startProviders
import com.cymero.my.views.adapter.MenuListAdapter
import com.cymero.my.openScreen
import com.cymero.my.utills.Constants
import com.cymero.my.utills.PreferenceUtill
import com.cymero.my.utills.popUpMessagePromotion
import com.cymero.my.views.activity.HomeActivity
import com.cymero.my.views.activity.chooseTomorrowAt
import com.cymero.my.views.activity.loadStoreConfig
import com.cymero.my.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 4: the home screen's menu, its category tabs and their items from the backend, the chosen store's disabled products, the breakfast menu. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

  @get:Rule val screens = ClosesScreens()

  @Test
  fun menuShowsEachCategorysItemsFromTheBackend() {
    goOnline()
    val home = openScreen(HomeActivity::class.java) { tabs(it).size == 5 && rows(it).size == 2 }
    assertEquals(listOf("Burgers", "Chicken", "Sides", "Drinks", "Reward Regular Menu"), tabs(home).map { it.text })
    assertEquals(listOf("Spicy Burger", "Cheese Burger Combo"), rows(home).map { it[0] })

    // the menu is rebuilt as each category's items arrive (back on its first tab): choose the tab until it holds,
    // and read the rows it held then, as a later answer may rebuild it while they are read again
    var rows = emptyList<List<String>>()
    assertTrue(waitUntil { choose(home, "Sides"); rows(home).also { rows = it }.size == 3 })
    assertEquals(listOf("Fries", "Coleslaw", "Mashed Potato"), rows.map { it[0] })
    assertTrue(rows.none { "Not Available" in it })
  }

  @Test
  fun theChosenStoresDisabledProductIsShownLastAsNotAvailable() {
    goOnline()
    // the store Penang Gurney chosen for self-collect, as the localization dialog keeps it; it has the Chicken Bucket disabled
    val context = RuntimeEnvironment.getApplication()
    PreferenceUtill.setDeliverySelfCollectSelectedData(context, "1")
    PreferenceUtill.setSavedStoreId(context, "103")
    PreferenceUtill.setSelectedStoreData(context, "{\"storeCmgId\":\"103\",\"name\":\"Penang Gurney\",\"is_selfcollect\":\"1\"}")
    val home = openScreen(HomeActivity::class.java) { rows(it).isNotEmpty() }

    // the menu is rebuilt as each category's items arrive (back on its first tab): choose the tab until it holds,
    // and read the rows it held then, as a later answer may rebuild it while they are read again
    var rows = emptyList<List<String>>()
    assertTrue(waitUntil { choose(home, "Chicken"); rows(home).also { rows = it }.size == 3 })
    assertEquals(listOf("2pc Fried Chicken", "Breakfast Wrap", "Chicken Bucket (6pc)"), rows.map { it[0] })
    assertEquals(listOf(false, false, true), rows.map { "Not Available" in it })
  }

  @Test
  fun atBreakfastTimeTheHomeMenuShowsTheBreakfastItems() {
    atBreakfastInKLSentral()
    val home = openScreen(HomeActivity::class.java) { rows(it, R.id.breakfast_menu_view_pager).isNotEmpty() }
    assertEquals(listOf("Breakfast"), tabs(home, R.id.tabsBreakfast).map { it.text })
    assertEquals(listOf("Breakfast Wrap"), rows(home, R.id.breakfast_menu_view_pager).map { it[0] })
    assertTrue(home.requireViewById<View>(R.id.breakfast_layout).isShown)
    // the regular menu as well, in its own tabs; the breakfast menu's "view all" opens the full menu
    assertTrue(waitUntil { tabs(home).size == 5 && rows(home).isNotEmpty() })
    val navigation = homePage(home)!!.findNavController()
    home.requireViewById<View>(R.id.view_all_breakfast_menu).performClick()
    assertTrue(waitUntil { navigation.currentDestination?.id == R.id.menu })
  }

  @Test
  fun pastBreakfastHoursTheHomeShowsTheMenuWithoutTheBreakfastSection() {
    atBreakfastInKLSentral()
    chooseTomorrowAt(12, 30) // after the store config's breakfast hours
    val home = openScreen(HomeActivity::class.java) { rows(it).isNotEmpty() }
    assertEquals(listOf(true, false), listOf(R.id.menuLayout, R.id.breakfast_layout).map { home.requireViewById<View>(it).isShown })
  }

  @Test
  fun fullMenuOpensOnBreakfastAndSwitchesToRegularWhoseTabsFollowTheList() {
    val context = atBreakfastInKLSentral()
    val home = openScreen(HomeActivity::class.java, Intent(context, HomeActivity::class.java).putExtra("navigation", Constants.menu)) { named(it, "Breakfast Wrap") != null }
    // a tap on the product's name opens its page
    touch(named(home, "Breakfast Wrap")!!)
    assertTrue(waitUntil { shadowOf(home).nextStartedActivityForResult?.intent?.getStringExtra("sku_name") == "CHK03" })

    touch(home.requireViewById(R.id.self_collect_store))
    assertTrue(waitUntil { named(home, "Spicy Burger") != null })
    val list = home.requireViewById<RecyclerView>(R.id.recyclerView)
    val tabs = home.requireViewById<TabLayout>(R.id.tabLayout)
    fun shown() = tabs.getTabAt(tabs.selectedTabPosition)!!.text to (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    // the tab follows the list scrolled to Sides; a tapped tab brings its category up
    (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Sides" to 2, shown())
    touch(tabs.getTabAt(1)!!.view)
    assertEquals("Chicken" to 1, shown())
  }

  @Test
  fun anUnavailableItemsOhNoPopupShowsItsOkayButton() {
    goOnline()
    val home = openScreen(HomeActivity::class.java)
    // as the menu calls it for a message with "Oh No": "Okay" and no second button
    home.popUpMessagePromotion("Oh No! Breakfast is over", "", home.getString(R.string.okay), "", onClickSecondaryBtn = {})
    assertEquals("Okay", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.btn_ok).text.toString())
  }

  @Test
  fun theBreakfastMenuTheSystemRecreatedStillShowsAndOpensItsItems() {
    val context = atBreakfastInKLSentral()
    // a guest cart the shop no longer holds: the cart's answer brings no second load of the menu
    PreferenceUtill.setCardID(context, "guest-cart-gone")
    startProviders()
    val screen = buildScreen(HomeActivity::class.java).setup()
    assertTrue(waitUntil { rows(screen.get(), R.id.breakfast_menu_view_pager).isNotEmpty() })
    // as on rotation: the menu's pages come back through their no-argument constructor
    screen.recreate()
    val home = screen.get()
    assertTrue(waitUntil { rows(home, R.id.breakfast_menu_view_pager).isNotEmpty() })
    assertEquals(listOf("Breakfast Wrap"), rows(home, R.id.breakfast_menu_view_pager).map { it[0] })
    val list = shownPage(home, R.id.breakfast_menu_view_pager)!!.findViewById<RecyclerView>(R.id.menu_recycler_view)!!
    list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_menu_item)!!.performClick()
    assertEquals("CHK03", shadowOf(home).nextStartedActivity?.getStringExtra("sku_name"))
  }

  @Test
  fun aNamelessItemBindsBesideTheStoresDisabledProduct() {
    val list = menuList(listOf(item(null, "BRG01"), item("Chicken Bucket (6pc)", "CHK02")), disabled = "CHK02")
    assertEquals(listOf("", "Chicken Bucket (6pc)"), shownRows(list).map { it[0] })
    assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.item_cost)!!.visibility)
  }

  @Test
  fun showingOnlyAvailableItemsBindsAnItemWithoutSku() {
    val list = menuList(listOf(item("Fries", null)), disabled = "CHK02", availableOnly = true)
    assertEquals(listOf(listOf("Fries", "Fries", "RM4.50")), shownRows(list))
  }

  @Test
  fun aRowReboundAfterItsItemLeftTheCartHidesItsCount() {
    val fries = listOf(item("Fries", "SID01"))
    val inCart = listOf(AddCartEntity(cartId = "cart", itemName = "Fries", sku = "SID01", description = "", customizableOptions = "", qty = 2, itemPrice = 4.5, subTotal = 9.0, apiSync = 1))
    val list = menuList(fries, inCart)
    assertEquals(listOf(listOf("Fries", "2x", "Fries", "RM4.50")), shownRows(list))
    // the cart emptied: the menu hands the adapter the new cart and redraws its rows, as CategoriesAdapter does
    (list.adapter as MenuListAdapter).run { updateAll(fries, emptyList(), emptyList(), "", ArrayList(), false); notifyDataSetChanged() }
    assertEquals(listOf(listOf("Fries", "Fries", "RM4.50")), shownRows(list))
  }

  @Test
  fun aRowReboundAfterTheStoreServesItsItemAgainIsNoLongerDisabled() {
    val items = listOf(item("Fries", "SID01"), item("Chicken Bucket (6pc)", "CHK02"))
    val list = menuList(items, disabled = "CHK02")
    assertEquals(listOf("Chicken Bucket (6pc)", "Chicken Bucket (6pc)", "Not Available"), shownRows(list)[1])
    // the store serves the bucket again: the menu hands the adapter the new disabled products and redraws its rows, as CategoriesAdapter does
    (list.adapter as MenuListAdapter).run { updateAll(items, emptyList(), emptyList(), "", ArrayList(), false); notifyDataSetChanged() }
    assertEquals(listOf("Chicken Bucket (6pc)", "Chicken Bucket (6pc)", "RM4.50"), shownRows(list)[1])
    assertEquals(listOf(true, View.VISIBLE), row(list, 1).run { listOf(findViewById<View>(R.id.ll_menu_item)!!.isEnabled, findViewById<View>(R.id.item_cost)!!.visibility) })
  }

  @Test
  fun aRowWhoseItemJoinedTheCartShowsItsCountThoughTheItemsStayTheSame() {
    val fries = listOf(item("Fries", "SID01"))
    val list = menuList(fries)
    assertEquals(listOf(listOf("Fries", "Fries", "RM4.50")), shownRows(list))
    // two Fries added: the adapter is handed the new cart with the same items, and no redraw besides
    val inCart = listOf(AddCartEntity(cartId = "cart", itemName = "Fries", sku = "SID01", description = "", customizableOptions = "", qty = 2, itemPrice = 4.5, subTotal = 9.0, apiSync = 1))
    (list.adapter as MenuListAdapter).updateAll(fries, emptyList(), inCart, "", ArrayList(), false)
    assertEquals(listOf(listOf("Fries", "2x", "Fries", "RM4.50")), shownRows(list))
  }

  /** A full-menu category's list of [items] as [MenuListAdapter] shows it, with [cart] in the cart and the store's [disabled] products. */
  private fun menuList(items: List<GetCategoryItemsQuery.Item>, cart: List<AddCartEntity> = emptyList(), disabled: String = "", availableOnly: Boolean = false): RecyclerView {
    val context = RuntimeEnvironment.getApplication()
    val clicks = object : OnSubMenuClickItemsInterface {
      override fun onClick(position: Int, items: GetCategoryItemsQuery.Item, cartItems: ArrayList<AddCartEntity>, categoryName: String) {}
    }
    val adapter = MenuListAdapter(context, clicks, emptyList(), cart, disabled, ArrayList(), availableOnly, "Sides")
    adapter.updateAll(items, emptyList(), cart, disabled, ArrayList(), availableOnly)
    return RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
  }

  /** A menu item at RM4.50 with no promotion. */
  private fun item(name: String?, sku: String?) = GetCategoryItemsQuery.Item(name, sku, null, null, null, null, null, null, null, sku?.lowercase(),
    GetCategoryItemsQuery.Price_range(GetCategoryItemsQuery.Maximum_price(GetCategoryItemsQuery.Regular_price(4.5), GetCategoryItemsQuery.Final_price(4.5))))

  /** The rows [list] shows once laid out on the screen: each one's name, then the texts it shows. */
  private fun shownRows(list: RecyclerView): List<List<String>> {
    list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 320, 470)
    shadowOf(Looper.getMainLooper()).idle()
    return (0 until list.adapter!!.itemCount).map { row(list, it) }.filter { it.findViewById<View>(R.id.ll_menu_item)!!.visibility == View.VISIBLE }
      .map { listOf(it.findViewById<TextView>(R.id.menu_name)!!.text.toString()) + texts(it) }
  }

  private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

  /** Online, self-collect at KL Sentral, which serves breakfast, tomorrow at 8:00: in the store config's breakfast hours. */
  private fun atBreakfastInKLSentral() = RuntimeEnvironment.getApplication().also { context ->
    goOnline()
    loadStoreConfig()
    PreferenceUtill.setDeliverySelfCollectSelectedData(context, "1")
    PreferenceUtill.setSavedStoreId(context, "101")
    PreferenceUtill.setSelectedStoreData(context, "{\"storeCmgId\":\"101\",\"name\":\"KL Sentral\",\"is_selfcollect\":\"1\",\"is_breakfast\":\"1\"}")
    PreferenceUtill.setDefaultGuestAddress(context, "KL Sentral")
    chooseTomorrowAt(8, 0)
  }

  /** The full menu's shown row of the product [name], by its name. */
  private fun named(home: HomeActivity, name: String): View? =
    ArrayList<View>().also { home.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.id == R.id.menu_name && it.isShown }

  /** A person's tap on the middle of [view]. */
  private fun touch(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
      view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun choose(home: HomeActivity, category: String) = tabs(home).firstOrNull { it.text == category }?.run { if (!isSelected) select() }

  private fun tabs(home: HomeActivity, id: Int = R.id.tabs): List<TabLayout.Tab> {
    val tabs = home.findViewById<TabLayout>(id)!!
    return (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
  }

  /** The page [pagerId] shows. */
  private fun shownPage(home: HomeActivity, pagerId: Int): View? {
    val pager = home.findViewById<ViewPager2>(pagerId) ?: return null
    return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
  }

  /** Each item of the shown category (its name, then the texts it shows), read as the user swipes along its row. */
  private fun rows(home: HomeActivity, pagerId: Int = R.id.menu_view_pager): List<List<String>> {
    val page = shownPage(home, pagerId) ?: return emptyList()
    val list = page.findViewById<RecyclerView>(R.id.menu_recycler_view) ?: return emptyList()
    return (0 until (list.adapter?.itemCount ?: 0)).map { i ->
      list.scrollToPosition(i)
      shadowOf(Looper.getMainLooper()).idle()
      val item = list.findViewHolderForAdapterPosition(i)!!.itemView
      // the item's name first, then all it shows
      listOf(item.findViewById<TextView>(R.id.menu_name)!!.text.toString()) + texts(item)
    }
  }

  private fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }

}
