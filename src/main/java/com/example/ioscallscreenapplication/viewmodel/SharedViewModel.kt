package com.example.ioscallscreenapplication.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.FavouritesModel

/**
 * Shared by MainActivity and its fragments: MainActivity posts the loaded lists, the fragments
 * observe them. fragmentChange tells the contacts page to close an open detail screen.
 */
class SharedViewModel : ViewModel() {
    val fragmentChange = MutableLiveData<Boolean>()
    val contactsLiveData = MutableLiveData<List<ContactModel>>()
    val logsLiveData = MutableLiveData<List<ContactLogModel>>()
    val favouritesLiveData = MutableLiveData<List<FavouritesModel>>()

    // Function forms of the properties above; JvmName keeps them apart from the property getters.
    @JvmName("contactsLiveDataOf")
    fun getContactsLiveData() = contactsLiveData

    @JvmName("logsLiveDataOf")
    fun getLogsLiveData() = logsLiveData

    @JvmName("favouritesLiveDataOf")
    fun getFavouritesLiveData() = favouritesLiveData

    fun fragChange(show: Boolean) {
        // Uses setValue, so it must be called on the main thread.
        fragmentChange.value = show
    }
}
