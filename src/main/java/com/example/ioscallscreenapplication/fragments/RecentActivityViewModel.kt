/*
 * Holds contacts, call logs and favourites as mutable lists, each next to a LiveData that
 * publishes it, plus a Boolean flag for fragment changes.
 */
package com.example.ioscallscreenapplication.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ioscallscreenapplication.models.ContactLogModel
import com.example.ioscallscreenapplication.models.ContactModel
import com.example.ioscallscreenapplication.models.FavouritesModel

class RecentActivityViewModel: ViewModel() {
    val fragmentChange = MutableLiveData<Boolean>()
    val contacts = ArrayList<ContactModel>()
    val contactsLiveData = MutableLiveData<List<ContactModel>>()
    val logs = ArrayList<ContactLogModel>()
    val logsLiveData = MutableLiveData<List<ContactLogModel>>()
    val favourites = ArrayList<FavouritesModel>()
    val favouritesLiveData = MutableLiveData<List<FavouritesModel>>()

    /**
     * Removes the first element equal to the argument, then republishes the same list even if
     * nothing was removed. Setting value requires the main thread.
     */
    fun removeFavContact(favouritesModel: FavouritesModel){
        favourites.remove(favouritesModel)
        favouritesLiveData.value = favourites
    }

    fun fragChange(fragmentChange: Boolean){
        this.fragmentChange.value = fragmentChange
    }

}
