package app.login.presenter

suspend fun LoginPresenterImpl.recurringLogin(onLogin: (String) -> Unit){
    // Without a stored recurring email key, it returns and onLogin is never called.
    val email = if (deviceRepository.preferences.contains(deviceRepository.recurringEmailKey))
        deviceRepository.getRecurringEmail()
    else return
    if (email != null) {
        onLogin(email)
    }
}
