/*
 * Supplies the fixed web addresses of the user agreement and privacy policy pages.
 */
package app.policy

object PolicyUrls {
    fun getUserAgreementUrl(): String {
        return "https://host.example/index/useragreement.html"
    }

    fun getPrivacyPolicyUrl(): String {
        return "https://host.example/index/privacypolicy.html"
    }
}
