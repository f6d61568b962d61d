/*
 * Checks how raw strings and integers map to the model enums and what those enums decide: unknown
 * strings fall back to UNKNOWN, and unknown redemption integers give null.
 */
package de.ixvorix.bonus.models

import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import de.ixvorix.bonus.models.entities.poolType
import de.ixvorix.bonus.models.entities.type
import de.ixvorix.bonus.models.redemption.RedemptionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EnumMappingTest {
    @Test
    fun poolsMapToBonusTypesAndUnknownValuesFallBack() {
        assertEquals(PoolType.TAX_FREE_WEDDING, PoolType.fromRawValue("tax_free_wedding"))
        assertEquals(PoolType.UNKNOWN, PoolType.fromRawValue("lottery"))
        assertEquals(BonusesType.TAX_FREE, PoolType.TAX_FREE_BIRTHDAY.bonusesType)
        assertEquals(BonusesType.CASH, PoolType.CASH.bonusesType)
        assertEquals(BonusesType.UNKNOWN, PoolType.UNKNOWN.bonusesType)
    }

    @Test
    fun dashboardRowsWithNullColumnsAreUnknown() {
        // Every column after the id is null, and both type() and poolType() must answer UNKNOWN
        // instead of failing.
        val row = DashboardItemEntity(1, null, null, null, null, null)
        assertEquals(DashboardItemType.UNKNOWN, row.type())
        assertEquals(PoolType.UNKNOWN, row.poolType())
        // The stored type string is lower-case snake_case; quick_menu maps to QUICK_MENU.
        assertEquals(DashboardItemType.QUICK_MENU, row.copy(type = "quick_menu").type())
    }

    @Test
    fun redemptionStatusComesFromItsIntegerAndDecidesTheDetails() {
        assertEquals(RedemptionStatus.VOUCHER_EXPIRED, RedemptionStatus.fromRaw(9))
        // Unlike PoolType, an unknown integer gives null rather than a fallback, so callers must
        // handle null.
        assertNull(RedemptionStatus.fromRaw(42))
        assertTrue(RedemptionStatus.VOUCHER_DELIVERED.getShowRedemptionDetails(BonusesType.TAX_FREE))
        // Whether details show depends on the bonus type too: ORDER_FINISHED shows them for CASH
        // but not for TAX_FREE.
        assertFalse(RedemptionStatus.ORDER_FINISHED.getShowRedemptionDetails(BonusesType.TAX_FREE))
        assertTrue(RedemptionStatus.ORDER_FINISHED.getShowRedemptionDetails(BonusesType.CASH))
    }
}
