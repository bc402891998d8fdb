/*
 * Picks the feedback app-id implementation for the running build flavor. create() reads
 * Spdt.currentFlavor() and compares its runtime class with five flavor classes, returning a new
 * matching SpdtFeedbackAppId. Any other flavor gets DefaultFeedbackAppId. The @SpdtIndex
 * annotation links this factory to the SpdtFeedbackAppId class name.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import com.yy.mobile.ui.feedback.AnchorOPFeedbackAppid
import com.yy.mobile.ui.feedback.AnchorVivoFeedbackAppId
import com.yy.mobile.ui.feedback.DefaultFeedbackAppId
import com.yy.mobile.ui.feedback.MeipaiFeedbackAppId
import com.yy.mobile.ui.feedback.OPFeedbackAppid
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId
import com.yy.mobile.ui.feedback.VivoFeedbackAppId

@SpdtIndex(clsName = "com.yy.mobile.ui.feedback.SpdtFeedbackAppId")
class Pluginunionmain1067954064SpdtFactory : SpdtExpectToActualFactory<SpdtFeedbackAppId> {
    override fun create(): SpdtFeedbackAppId? {
        val flavor = Spdt.currentFlavor()
        // The match is on the flavor object's class, not on equality, and the else branch means
        // create never actually returns null.
        return when (flavor::class) {
            MEIPAI::class -> MeipaiFeedbackAppId()
            ANCHORVIVO::class -> AnchorVivoFeedbackAppId()
            ANCHORHEYTAP::class -> AnchorOPFeedbackAppid()
            HEYTAP::class -> OPFeedbackAppid()
            VIVO::class -> VivoFeedbackAppId()
            else -> DefaultFeedbackAppId()
        }
    }
}
