/*
 * Exposes repository word lookups and searches as LiveData of Resource states. Each call starts
 * its own liveData block on the IO dispatcher. That block emits loading first, then success with
 * the repository result, or error if the call throws.
 */
package com.ralroto.checker.ui.text

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ralroto.checker.models.WordResponse
import com.ralroto.checker.utils.Resource
import kotlinx.coroutines.Dispatchers
import data.WordsRepository

class WordsViewModel constructor(private val wordRepository: WordsRepository): ViewModel(){
    fun getWord(word:String):LiveData<Resource<WordResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            emit(Resource.success(data = wordRepository.getWord(word)))
        }
        catch (ex:Exception){
            // Exceptions with a null message fall back to a fixed text, so the error state always
            // carries a message.
            emit(Resource.error(data = null,message = ex.message?:"Error Occurred!"))
        }
    }

    fun searchWord(word: String): LiveData<Resource<List<String>>> = liveData(Dispatchers.IO){
        emit(Resource.loading(null))
        try {
            emit(Resource.success(data = wordRepository.searchWord(word)))
        }catch (ex:Exception){
            emit(Resource.error(data = null,message = ex.message?:"Error Occurred!"))
        }
    }
}
