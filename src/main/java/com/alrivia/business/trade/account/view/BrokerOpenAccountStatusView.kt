/*
 * Shows one broker account's opening status as a rounded, outlined card with the broker's logo,
 * name, phone number, a coloured status label and an action button, and sends button taps to a
 * page chosen by that status. Callers pass a model to setBrokerAccount, which keeps it, hides the
 * card when it is null, and otherwise shows the card and calls bindData to pick the label text,
 * button text and colours. The click listener is set once in init and reads the kept model at tap
 * time, so each tap follows the most recently set account.
 */
package com.alrivia.business.trade.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trade.account.model.BrokerOpenAccountStatus
import com.alrivia.trading_account.databinding.BrokerOpenAccountStatusViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.ColorResources
import unnamed.DensityUtils4
import unnamed.Logger18
import unnamed.ServiceLocator5
import unnamed.StringResourceIds
import unnamed.TradeAccountUrlHelper
import unnamed.WebHostBridge
import unnamed.resolveDisplayName
import unnamed.resolveLogo

@SuppressLint("ViewConstructor")
class BrokerOpenAccountStatusView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    companion object {
        private const val TAG = "BrokerAccountOpenStatus"
    }

    private val logger: Logger18 = Logger18.ofDefault()
    /**
     * Inflates the layout straight into this view, so the inflated children become children of
     * this vertical LinearLayout.
     */
    private val binding: BrokerOpenAccountStatusViewBinding =
        BrokerOpenAccountStatusViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The last model passed to setBrokerAccount, null until then or after a null call; the click
     * listener reads it at tap time.
     */
    private var brokerAccountModel: BrokerAccountModel? = null

    init {
        orientation = VERTICAL
        val viewRadius = DensityUtils4.dpToPx(10f, context)
        // The stroke is truncated to whole pixels, e.g. 0.5dp at density 3 is 1.5px, which becomes
        // 1; the radius stays a float.
        val strokeWidth = DensityUtils4.dpToPx(0.5f, context).toInt()

        // 设置圆角和灰色描边
        background = DrawableUtils.buildHollowDrawableCompat(
            context,
            viewRadius,
            strokeWidth,
            ColorResources.color_divider_level1
        )

        binding.brokerOpen.setOnClickListener {
            val webHostBridge = ServiceLocator5.getService(WebHostBridge::class.java)
            // Logs the current model on every tap, before the status is checked.
            logger.i(TAG, "unknown open status --> $brokerAccountModel")
            // A null model or a null status gives null here and falls through to the else branch.
            when (brokerAccountModel?.openStatus) {
                // Statuses already submitted or rejected open the result page; String.format puts
                // brokerUserId into the URL template, with an empty string when it is null.
                BrokerOpenAccountStatus.REVIEW, BrokerOpenAccountStatus.FAILED, BrokerOpenAccountStatus.MORE_INFO_NEED -> {
                    val url = UrlManager.getInstance()
                        .getUrl("broker_open_account_result_url")
                    // The same option map is used by both web branches: no title bar, and the page
                    // is added to the stack directly.
                    webHostBridge.startWebviewPage(
                        String.format(
                            url, brokerAccountModel?.brokerUserId ?: ""
                        ), mutableMapOf("showTitle" to false, "isAddToStackDirect" to true)
                    )
                }

                // Statuses with no finished application open the application page with the same
                // broker user id substitution.
                BrokerOpenAccountStatus.EXPIRED, BrokerOpenAccountStatus.NO_ACCOUNT, BrokerOpenAccountStatus.OPENING -> {
                    val url =
                        UrlManager.getInstance().getUrl("broker_open_account_url")
                    webHostBridge.startWebviewPage(
                        String.format(
                            url, brokerAccountModel?.brokerUserId ?: ""
                        ), mutableMapOf("showTitle" to false, "isAddToStackDirect" to true)
                    )
                }

                BrokerOpenAccountStatus.OPENED -> {
                    // brokerId is asserted non-null and throws if missing, while clientId is
                    // passed through even when null.
                    TradeAccountUrlHelper.startBrokerAuthPage(
                        "open",
                        brokerAccountModel?.brokerId!!,
                        brokerAccountModel?.clientId
                    )
                }

                else -> {
                    logger.i(TAG, "unknown open status --> $brokerAccountModel")
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun bindData(model: BrokerAccountModel) {
        // Each branch of the status switch below sets all four of these values before they are
        // applied.
        var viewBackground = 0
        var buttonLabelText = ""
        var buttonText = ""
        var openStatusTextColor = 0

        val brokerLogoUrl = (model).resolveLogo()
        val brokerName = model.resolveDisplayName()
        // Logo corners are rounded to 10dp, converted to whole pixels.
        val radius = RoundedCorners(DensityUtils4.dpToPxInt(context, 10f))
        // 填充券商 logo
        Glide.with(this)
            .load(brokerLogoUrl)
            .transform(radius)
            .into(binding.brokerLogo)
        // 填充券商名
        binding.brokerName.text = brokerName
        // 填充券商手机号
        val phoneNumberText =
            resources.getString(StringResourceIds.alrivia_phone_number)
        // The localized phone label and the number are joined with no separator.
        binding.brokerAccountPhoneNum.text = "$phoneNumberText${model.phoneNumber}"

        when (model.openStatus) {
            // A missing status is shown the same way as a failed one: failed label, restart
            // button, orange colours.
            null, BrokerOpenAccountStatus.FAILED -> {
                buttonLabelText = resources.getString(StringResourceIds.alrivia_openacct_failed)
                buttonText = resources.getString(StringResourceIds.alrivia_openacct_restart)
                viewBackground = ColorResources.color_transparent_orange
                openStatusTextColor = ColorResources.color_orange
            }

            // Same orange colours and restart button as a failure, but with the expired label.
            BrokerOpenAccountStatus.EXPIRED -> {
                buttonLabelText = resources.getString(StringResourceIds.alrivia_openacct_expired)
                buttonText = resources.getString(StringResourceIds.alrivia_openacct_restart)
                viewBackground = ColorResources.color_transparent_orange
                openStatusTextColor = ColorResources.color_orange
            }

            // OPENING, NO_ACCOUNT and REVIEW look the same (in-process label, continue button,
            // blue), yet a tap on REVIEW goes to the result page while the other two go to the
            // application page.
            BrokerOpenAccountStatus.OPENING -> {
                buttonLabelText = resources.getString(StringResourceIds.alrivia_openacct_inprocess)
                buttonText = resources.getString(StringResourceIds.alrivia_linkage_firstpage_continue)
                viewBackground = ColorResources.color_transparent_blue
                openStatusTextColor = ColorResources.color_brand_primary
            }

            BrokerOpenAccountStatus.NO_ACCOUNT -> {
                buttonLabelText = resources.getString(StringResourceIds.alrivia_openacct_inprocess)
                buttonText = resources.getString(StringResourceIds.alrivia_linkage_firstpage_continue)
                viewBackground = ColorResources.color_transparent_blue
                openStatusTextColor = ColorResources.color_brand_primary
            }

            BrokerOpenAccountStatus.OPENED -> {
                buttonText = resources.getString(StringResourceIds.alrivia_connect_account)
                buttonLabelText =
                    resources.getString(StringResourceIds.alrivia_openacct_successful)
                viewBackground = ColorResources.color_transparent_green
                openStatusTextColor = ColorResources.color_green
            }

            // Shares the blue colours, but asks for more information and shows the supplement
            // button.
            BrokerOpenAccountStatus.MORE_INFO_NEED -> {
                buttonLabelText = resources.getString(StringResourceIds.alrivia_openacct_extrainfo)
                buttonText = resources.getString(StringResourceIds.alrivia_supplement_btn)
                viewBackground = ColorResources.color_transparent_blue
                openStatusTextColor = ColorResources.color_brand_primary
            }

            BrokerOpenAccountStatus.REVIEW -> {
                buttonLabelText = resources.getString(StringResourceIds.alrivia_openacct_inprocess)
                buttonText = resources.getString(StringResourceIds.alrivia_linkage_firstpage_continue)
                viewBackground = ColorResources.color_transparent_blue
                openStatusTextColor = ColorResources.color_brand_primary
            }
        }

        // Any exception in these steps, such as a colour id that does not resolve, is logged at
        // debug level; steps already done stay applied and the rest are skipped.
        runCatching {
            binding.brokerOpen.text = buttonText
            binding.brokerAccountOpenStatus.text = buttonLabelText
            binding.brokerAccountOpenStatus.setTextColor(this.resources.getColor(openStatusTextColor))
            val radius = 4f
            // The label background is a 4dp-radius shape filled with the chosen translucent
            // colour.
            val openStatusBgDrawable = DrawableUtils.buildDrawableCompat(
                context, DensityUtils4.dpToPx(radius, context), viewBackground
            )
            binding.brokerAccountOpenStatus.background = openStatusBgDrawable
        }.onFailure { e ->
            logger.d(TAG, "", e)
        }
    }

    fun setBrokerAccount(brokerAccountModel: BrokerAccountModel?) {
        // The model is stored before the null check, so after a null call a tap finds no status
        // and only logs.
        this.brokerAccountModel = brokerAccountModel
        if (brokerAccountModel == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        bindData(brokerAccountModel)
    }
}
