/*
 * Loads the help model in a coroutine on the presenter's main dispatcher once the view exists,
 * then fills the cards and wires their taps. Each tap starts its own coroutine: the phone and
 * website taps on the IO dispatcher, the e-mail tap on the main one. showModel stops at the first
 * card missing from the layout, so the cards after it stay unbound.
 */
package at.valnetix.blooddonor.app.ui.settings.help

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.di.settings.help.DomainInjector
import app.di.settings.help.HelpInitCoroutine
import app.di.settings.help.HelpPresenter
import app.di.settings.help.PhoneNumberClickCoroutine
import app.di.settings.help.SendEmailCoroutine
import app.di.settings.help.WebsiteLinkClickCoroutine
import app.permission.ui.BaseFragment
import at.valnetix.blooddonor.app.R
import at.valnetix.blooddonor.app.core.usecase.help.model.HelpModel
import kotlinx.coroutines.launch

/**
 * The help screen (Contact in the settings): the contacts, phone number and website read from the
 * help configuration asset through HelpPresenter. A tap on the phone or website card hands the
 * number or link on to the navigation; a tap on the e-mail card starts a mail to the first contact.
 */
class HelpFragment : BaseFragment<HelpPresenter>() {

    /**
     * The presenter is built on the first getPresenter call, and SYNCHRONIZED makes every thread
     * get the same instance.
     */
    private val presenterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DomainInjector(this, null, null))

    override fun getPresenter(): HelpPresenter? = presenterLazy.value as HelpPresenter?

    override fun getLayoutId(): Int = R.layout.fragment_help

    override fun count(): Int = R.id.helpFragment

    override fun getTitleRes(): Int? = R.string.settings_text_help

    override fun isBottomNavVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no presenter nothing loads, and the cards stay as the layout defines them.
        val presenter = getPresenter() ?: return
        presenter.mainDispatcher.launch {
            // The callback ignores its second argument and shows only the model.
            HelpInitCoroutine({ model, _ -> showModel(view, presenter, model) }, presenter)()
        }
    }

    private fun showModel(view: View, presenter: HelpPresenter, model: HelpModel?) {
        // A null model leaves the whole screen unfilled.
        model ?: return
        val phoneCard = view.findViewById<View>(R.id.phone_help_card) ?: return
        phoneCard.findViewById<TextView>(R.id.help_card_title)?.text = model.phoneNumber
        phoneCard.setOnClickListener { presenter.ioDispatcher.launch { PhoneNumberClickCoroutine(presenter)() } }
        val websiteCard = view.findViewById<View>(R.id.website_help_card) ?: return
        websiteCard.findViewById<TextView>(R.id.help_card_title)?.text = model.websiteDisplayLink
        websiteCard.setOnClickListener { presenter.ioDispatcher.launch { WebsiteLinkClickCoroutine(presenter)() } }
        // Each contact's address goes on its own line, so two contacts give two lines.
        view.findViewById<TextView>(R.id.email_help_card_description)?.text =
            model.regionContacts.joinToString("\n") { it.email }
        // With no contacts the e-mail button gets no listener, so tapping it does nothing.
        model.regionContacts.firstOrNull()?.let { contact ->
            view.findViewById<View>(R.id.email_help_card_button)?.setOnClickListener {
                // Only the first contact's address is used, and the third argument is passed as
                // null.
                presenter.mainDispatcher.launch { SendEmailCoroutine(presenter, contact.email, null).invoke(this, null) }
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = HelpFragment()
    }
}
