/*
 * Packs six captured values and a selector id into one Function1, so a single class can stand in
 * for several callbacks. Callers pick a branch through the constructor they use. invoke casts each
 * slot back to the type its branch needs and forwards it, along with the call argument, to a list,
 * grid, nav-host or coupon builder. Any id above 3 instead runs a placement loop.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.compose.ui.layout.Placeable
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel
import de.ixvorix.bonus.ui.bonus.Filter.buildNavHost
import de.ixvorix.bonus.ui.coupon.buildCouponList
import de.ixvorix.bonus.vms.BonusesViewModel
import de.ixvorix.bonus.vms.CouponsViewModel
import kotlin.jvm.internal.Ref

// One shared body for several lambdas; [id] selects which one runs on the captured values.
class BonusScreenLambda(
         @JvmField val first: Any?,
         @JvmField val second: Any?,
         @JvmField val third: Any?,
         @JvmField val fourth: Any?,
         @JvmField val fifth: Any?,
         @JvmField val sixth: Any?,
         @JvmField val id: Int
) : Function1<Any?, Any?> {
         /**
          * Stores the arguments in a different order than they are declared, with id 0, so branch
          * 0 finds viewModel first, text second, onBackClicked third, setShowSheet fourth, onClick
          * fifth and number sixth.
          */
         constructor(onClick: Function0<*>?, onBackClicked: Function1<*, *>?, setShowSheet: Function1<*, *>?, number: Int?, text: String?, viewModel: r3.b_2?) : this(viewModel, text, onBackClicked, setShowSheet, onClick, number, 0)
         /**
          * Fills the slots with id 3: couponState second, onClick third, onFilterChange fourth,
          * filterSelected fifth and currentFilter sixth.
          */
         constructor(viewModel: r3.b_2?, couponState: M0.c0_2?, onFilterChange: M0.c0_2?, filterSelected: M0.c0_2?, currentFilter: CouponsViewModel?, onClick: Function1<*, *>?) : this(viewModel, couponState, onClick, onFilterChange, filterSelected, currentFilter, 3)
         override operator fun invoke(p1: Any?): Any? {
            // Casts are only checked when a branch runs, so a slot holding the wrong type throws
            // ClassCastException there.
            when (id) {
               0 -> {
                  return BusinessBonusList(first as r3.b_2, second as String?, third as Function1<Any?, Any?>, fifth as Function0<Any?>, sixth as Int?, fourth as Function1<Any?, Any?>, p1 as l0.s_2)
               }
               1 -> {
                  return bonusGridContent(first as r3.b_2, second as M0.a1_2, third as Function1<Any?, Any?>, fourth as M0.c0_2, fifth as M0.a1_2, sixth as M0.a1_2, p1 as l0.s_2)
               }
               2 -> {
                  return buildNavHost(first as m3.y_2, second as BonusesFilterViewModel, third as BonusesViewModel, fourth as M0.a1_2, fifth as Function0<Any?>, sixth as M0.a1_2, p1 as m3.w_2)
               }
               3 -> {
                  return buildCouponList(first as r3.b_2, second as M0.c0_2, fourth as M0.c0_2, fifth as M0.a1_2, sixth as CouponsViewModel, third as Function1<Any?, Any?>, p1 as k0.s_2)
               }
               else -> {
                  val placeables = first as Array<Placeable?>
                  val measurables = second as List<*>
                  val measureScope = third as y1.P_2
                  val width = fourth as Ref.IntRef
                  val height = fifth as Ref.IntRef
                  val policy = sixth as i0.t_2
                  val placementScope = p1 as y1.c0_2
                  var index = 0
                  // Pairs each placeable with the measurable at the same index. A shorter
                  // measurables list throws IndexOutOfBoundsException, and a null placeable fails
                  // the cast.
                  for (placeable in placeables) {
                     i0.r_2.b(placementScope, placeable as Placeable, measurables[index] as y1.M_2, measureScope.getLayoutDirection(), width.element, height.element, policy.a)
                     index++
                  }
                  return Unit
               }
            }
         }
}
