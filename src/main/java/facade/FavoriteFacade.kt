package facade

import com.ralroto.checker.favorites.domain.BaseDataRepository
import entities.FavoriteWord

/**
 * Removes every favourite word: the delete-all use case of FavoriteViewModel.
 */
interface FavoriteFacade {
    suspend operator fun invoke()

    class Base(
        private val repository: BaseDataRepository<FavoriteWord>,
    ) : FavoriteFacade {

        override suspend fun invoke() {
            repository.deleteAll()
        }
    }
}
